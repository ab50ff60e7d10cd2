/*
 * Ad listener for the native ad on SecondActivity. It writes error-level log lines when the ad is
 * closed or clicked, or when it fails to load. Every other callback only passes through to
 * AdListener. The stored activity is not read by any callback here.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class NativeAdLogListener extends AdListener {
    final SecondActivity activity;

    NativeAdLogListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        super.onAdClosed();
        Log.e("Sam's", "native ad closed : ");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only the numeric error code is logged; nothing is hidden or retried after a failure.
        Log.e("Sam's", "Failed to load native ad: " + errorCode);
    }

    @Override
    public void onAdImpression() {

        super.onAdImpression();
    }

    @Override
    public void onAdLeftApplication() {

        super.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {

        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {

        super.onAdOpened();
    }

    @Override
    public void onAdClicked() {

        super.onAdClicked();
        Log.e("Sam's", "native ad click : ");
    }
}
