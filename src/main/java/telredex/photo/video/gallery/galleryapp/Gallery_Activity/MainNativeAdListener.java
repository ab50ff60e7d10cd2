/*
 * Listens to AdMob events for a native ad that MainActivity.loadNativeAd requests. When loading
 * fails, it collapses the holder layout it was given and logs the error code.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

/**
 * The onAdClicked and onAdClosed overrides log one line after calling super; the other overrides only call super.
 */
class MainNativeAdListener extends AdListener {

    final MainActivity activity;
    /**
     * This is the same holder that NativeAdRenderer hides when an ad loads, so the holder ends up
     * hidden whether loading succeeds or fails.
     */
    final RelativeLayout adContainer;

    MainNativeAdListener(MainActivity mainActivity, RelativeLayout relativeLayout) {
        this.activity = mainActivity;
        this.adContainer = relativeLayout;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("Dk's", "native click : ");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Dk's", "native closed : ");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Unlike the other overrides, this one does not call super. GONE also removes the holder's
        // space from the layout.
        adContainer.setVisibility(View.GONE);
        Log.e("Dk's", "Failed to load native: " + i);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

}
