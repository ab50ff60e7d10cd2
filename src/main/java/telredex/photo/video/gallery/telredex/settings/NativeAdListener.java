/*
 * Receives the lifecycle events of the native AdLoader that SettingsActivity.loadNativeAd builds
 * with the Google Mobile Ads library. Clicks and closes are logged under the tag "hiks", and the
 * other events go to the base class. A load failure hides the placeholder layout so that no empty
 * ad slot stays on screen.
 */
package telredex.photo.video.gallery.telredex.settings;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {
    final SettingsActivity activity;
    final RelativeLayout placeholderLayout;

    NativeAdListener(SettingsActivity activity, RelativeLayout placeholderLayout) {
        this.activity = activity;
        this.placeholderLayout = placeholderLayout;
    }

    @Override
    public void onAdClicked()  {
        super.onAdClicked();
        Log.e("hiks", "native ad click : ");
    }

    @Override
    public void onAdClosed()  {
        super.onAdClosed();
        Log.e("hiks", "native ad closed : ");
    }

    @Override
    public void onAdFailedToLoad(int errorCode)  {
        this.placeholderLayout.setVisibility(View.GONE);
        Log.e("hiks", "Failed to load native ad: " + errorCode);
    }

    @Override
    public void onAdLeftApplication()  {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened()  {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded()  {
        super.onAdLoaded();
    }

    @Override
    public void onAdImpression()  {
        super.onAdImpression();
    }
}
