/*
 * Receives the click callback of the Appnext interstitial that
 * SettingsActivity.setupInterstitialAd registers, and keeps a reference to that activity.
 */
package telredex.photo.video.gallery.telredex.settings;

import com.appnext.core.callbacks.OnAdClicked;

class AppnextClickedListener implements OnAdClicked {
    final SettingsActivity activity;

    AppnextClickedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked() {
    }
}
