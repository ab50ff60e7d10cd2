/*
 * Receives the opened callback of the Appnext interstitial that
 * SettingsActivity.setupInterstitialAd registers, and holds the owning activity.
 */
package telredex.photo.video.gallery.telredex.settings;

import com.appnext.core.callbacks.OnAdOpened;

class AppnextOpenedListener implements OnAdOpened {
    final SettingsActivity activity;

    AppnextOpenedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adOpened() {
    }
}
