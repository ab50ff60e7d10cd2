/*
 * Handles native ad events for CameraFragment. Clicks and closes are logged, a failed load hides
 * the placeholder and logs the error code, and the other callbacks only defer to the base class.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Fragment;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {
    final CameraFragment fragment;
    final RelativeLayout placeholder;

    NativeAdListener(CameraFragment fragment, RelativeLayout relativeLayout) {
        this.fragment = fragment;
        this.placeholder = relativeLayout;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("Rb's", "native click : ");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Rb's", "native closed : ");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Hiding the placeholder here means a failed load leaves no empty ad space; the base
        // method is not called.
        placeholder.setVisibility(View.GONE);
        Log.e("Rb's", "Failed to load native: " + i);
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
