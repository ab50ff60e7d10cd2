/*
 * Receives the loaded callback of the Appnext interstitial that
 * SettingsActivity.setupInterstitialAd registers, and keeps a reference to that activity.
 */
package telredex.photo.video.gallery.telredex.settings;

import com.appnext.core.callbacks.OnAdLoaded;

class AppnextLoadedListener implements OnAdLoaded {
    final SettingsActivity activity;

    AppnextLoadedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adLoaded(String s) {

    }
}
