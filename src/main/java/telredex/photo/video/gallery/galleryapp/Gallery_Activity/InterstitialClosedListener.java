/*
 * Receives the closed callback for the interstitial built in MainActivity.setupInterstitialAd, and
 * takes no action when the ad closes.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.appnext.core.callbacks.OnAdClosed;

class InterstitialClosedListener implements OnAdClosed {

    final MainActivity activity;

    InterstitialClosedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

    }
}
