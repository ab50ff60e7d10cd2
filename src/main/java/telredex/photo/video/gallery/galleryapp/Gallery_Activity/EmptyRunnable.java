/*
 * Runnable held by the share-edit activity whose run method is empty, so running it has no effect.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

class EmptyRunnable implements Runnable {

    final ShareEditImageActivity activity;

    EmptyRunnable(ShareEditImageActivity activity) {
        this.activity = activity;
    }

    public void run() {
    }

}
