/*
 * Mobile Ads listener for the share-edit activity's native ad. A failed load hides the given
 * layout and logs the error code; close and click are logged. The other callbacks only call
 * AdListener's defaults.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {

    final ShareEditImageActivity activity;
    final RelativeLayout layout;

    NativeAdListener(ShareEditImageActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Lv's", "native closed : ");
    }

    public void onAdFailedToLoad(int errorCode) {
        // GONE removes the failed ad's layout from the flow, so it takes up no space.
        this.layout.setVisibility(View.GONE);
        Log.e("Lv's", "Failed to load native: " + errorCode);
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
        Log.e("Lv's", "native click : ");
    }

}
