package telredex.photo.video.gallery.telredex;

import com.google.android.gms.ads.AdListener;

/**
 * Once the vault's interstitial is closed, the next one is loaded for the next visit to settings.
 */
class MainInterstitialListener extends AdListener {
    final MainLockActivity activity;

    MainInterstitialListener(MainLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
