/*
 * Receives the closed callback of the Appnext interstitial that
 * SettingsActivity.setupInterstitialAd registers, and holds the owning activity.
 */
package telredex.photo.video.gallery.telredex.settings;

import com.appnext.core.callbacks.OnAdClosed;

class AppnextClosedListener implements OnAdClosed {
    final SettingsActivity activity;

    AppnextClosedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }
}
