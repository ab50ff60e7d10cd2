/*
 * Reacts to Google Mobile Ads events for a native ad placed in a RelativeLayout on the add-video
 * screen, hiding that layout when the ad fails to load so no empty ad area stays on screen.
 */
package telredex.photo.video.gallery.telredex.video.add;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Listener for the add-video native ad. Most overrides only pass to super or log; only onAdFailedToLoad
 * changes the screen.
 */
class AddVideoNativeAdListener extends com.google.android.gms.ads.AdListener {
    final AddVideoActivity activity;
    /**
     * Container that holds the native ad; only onAdFailedToLoad reads it.
     */
    final RelativeLayout layout;

    AddVideoNativeAdListener(AddVideoActivity addVideoActivity, RelativeLayout layout) {
        this.activity = addVideoActivity;
        this.layout = layout;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Ben's", "native closed : ");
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
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("Ben's", "native click : ");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // GONE, unlike INVISIBLE, also frees the layout space; super is not called in this
        // override.
        this.layout.setVisibility(View.GONE);
        // The integer is the SDK's error code, logged unchanged.
        Log.e("Ben's", "Failed to load native: " + i);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }
}
