/*
 * Follows the lifecycle of a native ad request for SecurityQuestionActivity. It hides the
 * activity's ad container when loading fails, and it logs close, click and failure events under
 * the tag "DK's". The other overrides only call the base AdListener.
 */
package telredex.photo.video.gallery.telredex.calc;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {
    final SecurityQuestionActivity activity;

    NativeAdListener(SecurityQuestionActivity securityQuestionActivity) {
        this.activity = securityQuestionActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("DK's", "native ad closed : ");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // GONE collapses the container so the empty ad area takes no layout space. The error code
        // i is only logged.
        this.activity.adContainer.setVisibility(View.GONE);
        Log.e("DK's", "Failed to load native ad: " + i);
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

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("DK's", "native ad click : ");
    }
}
