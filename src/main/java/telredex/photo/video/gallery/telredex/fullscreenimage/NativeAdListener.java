/*
 * Reacts to native ad events on the full-screen screen. A failed load hides the placeholder layout
 * it was given, clicks and closes are logged, and the other callbacks only defer to the base
 * listener.
 */
package telredex.photo.video.gallery.telredex.fullscreenimage;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {
    final FullScreenImageActivity activity;
    final RelativeLayout layout;

    NativeAdListener(FullScreenImageActivity fullScreenImageActivity, RelativeLayout relativeLayout) {
        this.activity = fullScreenImageActivity;
        this.layout = relativeLayout;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("Jn's", "native click : ");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Jn's", "native closed : ");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Only this callback changes the UI; the error code i is written to the error log with it.
        this.layout.setVisibility(View.GONE);
        Log.e("Jn's", "Failed to load native: " + i);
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
