/*
 * Handles events for the native ad on the album screen. A failed load hides the ad layout and logs
 * the error code. Closes and clicks are logged, and the remaining events go straight to the base
 * listener.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class NativeAdEventListener extends AdListener {
    final DisplayItemAlbumActivity activity;
    final RelativeLayout adLayout;
    NativeAdEventListener(DisplayItemAlbumActivity activity, RelativeLayout adLayout){
        this.activity = activity;
        this.adLayout = adLayout;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Kay's","native closed : ");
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
    public void onAdFailedToLoad(int i) {
        // This handler does not call the base method. Hiding the layout keeps an empty ad area
        // from taking space on the screen when no ad arrives.
        adLayout.setVisibility(View.GONE);
        Log.e("Kay's","Failed to load native: "  + i);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("Kay's","native click : ");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }
}
