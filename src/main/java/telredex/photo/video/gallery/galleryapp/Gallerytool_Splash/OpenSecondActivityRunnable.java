/*
 * Delayed task that SettingsResponseListener posts when the flag is false or the reply cannot be
 * parsed: it starts SecondActivity, then finishes the splash activity so it leaves the back stack.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.content.Intent;

class OpenSecondActivityRunnable implements Runnable {
    final SettingsResponseListener listener;

    OpenSecondActivityRunnable(SettingsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Intent i = new Intent(listener.activity, SecondActivity.class);
        listener.activity.startActivity(i);
        listener.activity.finish();
    }
}
