package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener of SecondActivity: logs a failed load, and loads the next ad once one is
 * closed.
 */
class InterstitialListener extends AdListener {
    final SecondActivity activity;

    InterstitialListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.requestInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("Sam's", "Failed to load interstitial ad: " + errorCode);
    }
}
