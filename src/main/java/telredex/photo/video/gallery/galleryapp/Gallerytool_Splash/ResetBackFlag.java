/*
 * Posted by SecondActivity's first back press and run 2000 ms later to clear backPressedOnce, so a
 * later press counts as a first one again.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

class ResetBackFlag implements Runnable {
    final SecondActivity activity;

    ResetBackFlag(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void run() {
        activity.backPressedOnce=false;
    }
}
