/*
 * Mobile Ads listener for the image viewer's native ad. A failed load hides the activity's ad
 * container and logs the error code; close and click are logged. The other callbacks only call
 * AdListener's defaults.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class DisplayNativeAdListener extends AdListener {

    final DisplayImageActivity activity;

    DisplayNativeAdListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        super.onAdClosed();
        Log.e("LV's", "native ad closed : ");
    }

    public void onAdFailedToLoad(int i) {
        // GONE, not INVISIBLE, so the empty ad slot takes up no space in the layout.
        this.activity.adContainer.setVisibility(View.GONE);
        Log.e("LV's", "Failed to load native ad: " + i);
    }

    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    public void onAdOpened() {
        super.onAdOpened();
    }

    public void onAdLoaded() {
        super.onAdLoaded();
    }

    public void onAdImpression() {
        super.onAdImpression();
    }

    public void onAdClicked() {
        super.onAdClicked();
        Log.e("LV's", "native ad click : ");
    }

}
