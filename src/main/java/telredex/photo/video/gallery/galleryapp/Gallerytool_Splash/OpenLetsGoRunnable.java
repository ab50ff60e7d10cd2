/*
 * Delayed task that SettingsResponseListener posts when the settings flag is true: it opens
 * LetsGoActivity, then finishes the splash activity so back does not return to it.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.content.Intent;

class OpenLetsGoRunnable implements Runnable {
    final SettingsResponseListener listener;

    OpenLetsGoRunnable(SettingsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Intent i = new Intent(listener.activity, LetsGoActivity.class);
        listener.activity.startActivity(i);
        listener.activity.finish();
    }
}
