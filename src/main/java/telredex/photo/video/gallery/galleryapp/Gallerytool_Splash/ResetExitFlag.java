/*
 * Posted by LetsGoActivity's first back press and run 2000 ms later to clear exitPressedOnce, so a
 * later press counts as a first one again.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

class ResetExitFlag implements Runnable {
    final LetsGoActivity activity;

    ResetExitFlag(LetsGoActivity letsGoActivity) {
        this.activity = letsGoActivity;
    }

    @Override
    public void run() {
        activity.exitPressedOnce=false;
    }
}
