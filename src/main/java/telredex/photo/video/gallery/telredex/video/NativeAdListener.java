/*
 * Ad listener for the video screen's native ad. It logs clicks and closes, and passes the other ad
 * events straight to the AdListener base. When a load fails, it hides the RelativeLayout it was
 * given.
 */
package telredex.photo.video.gallery.telredex.video;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {
    final VideoActivity activity;
    final RelativeLayout layout;

    NativeAdListener(VideoActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void onAdClicked() {
        super.onAdClicked();
        // Only logs; neither the activity nor the layout is touched on a click or a close.
        Log.e("Lee's", "native click : ");

    }

    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Lee's", "native closed : ");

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

    // Hides the ad container when the native ad cannot be loaded
    public void onAdFailedToLoad(int error) {
        this.layout.setVisibility(View.GONE);
        Log.e("Lee's", "Failed to load native: " + error);
    }
}
