/*
 * Runnable that copies the images screen's progress value into its progress bar, for posting to
 * the UI thread where view changes happen.
 */
package telredex.photo.video.gallery.telredex.image;

class ProgressRunnable implements  Runnable{
    final ImagesActivity activity;
    ProgressRunnable(ImagesActivity imagesActivity){
        activity=imagesActivity;
    }

    public void run() {
        activity.progressBar.setProgress(activity.progress);
    }
}
