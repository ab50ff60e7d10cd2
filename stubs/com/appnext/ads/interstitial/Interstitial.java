// Stand-in for the Appnext ad SDK, which no registry serves: a load always ends in adError
// ("No Ads") and showAd() does nothing.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {
    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
    }

    public void loadAd() {
        final OnAdError callback = onAdError;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.adError("No Ads"));
        }
    }

    public void showAd() {
    }

    /**
     * The loaded, opened, clicked and closed callbacks are dropped here, so none ever fires,
     * unlike in the SDK.
     */
    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }
}
