/*
 * Ad listener for the native ad on the albums screen. On a load failure it hides the fragment's
 * placeholder so no empty slot remains, and it logs closes, clicks and failures. The other
 * callbacks only defer to AdListener.
 */
package telredex.photo.video.gallery.telredex.album;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class AlbumNativeAdListener extends AdListener {
    final AlbumsFragment fragment;

    AlbumNativeAdListener(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Sam's", "native ad closed : ");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // placeholderLayout is assigned in onCreateView before loadNativeAd starts the request, so
        // it is set by the time this runs.
        fragment.placeholderLayout.setVisibility(View.GONE);
        Log.e("Sam's", "Failed to load native ad: " + i);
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
        Log.e("Sam's", "native ad click : ");
    }
}
