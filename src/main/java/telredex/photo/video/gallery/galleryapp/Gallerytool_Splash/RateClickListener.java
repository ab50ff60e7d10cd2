/*
 * Opens this app's own store page through a market: link by way of SecondActivity.openLink, so a
 * device with no handler gets a toast instead of a crash.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.view.View;

class RateClickListener implements View.OnClickListener {
    final SecondActivity activity;

    RateClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.openLink("market://details?id=" + activity.getPackageName());
    }
}
