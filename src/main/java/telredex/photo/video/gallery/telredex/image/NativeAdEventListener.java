/*
 * Ad event listener for the native ad slot on the images screen. Most callbacks only defer to the
 * base class. A click is logged. A failed load hides the ad layout and logs the error code.
 */
package telredex.photo.video.gallery.telredex.image;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

class NativeAdEventListener extends com.google.android.gms.ads.AdListener{
    final ImagesActivity activity;
    final RelativeLayout adLayout;
    NativeAdEventListener(ImagesActivity imagesActivity,RelativeLayout relativeLayout){
        activity=imagesActivity;
        adLayout=relativeLayout;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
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

    /**
     * Called when an ad clicked.
     */
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // The click is logged at error level under the same AdLog tag as load failures.
        Log.e("AdLog", "native click : ");

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    /**
     * Called when an ad fails to load.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE removes the layout's space too, so a failed ad leaves no empty block on the screen.
        adLayout.setVisibility(View.GONE);
        Log.e("AdLog", "Failed to load native: " + errorCode);
    }

}
