/*
 * Receives the opened callback for the interstitial built in MainActivity.setupInterstitialAd, and
 * takes no action when the ad opens.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.appnext.core.callbacks.OnAdOpened;

class InterstitialOpenedListener implements OnAdOpened {

    final MainActivity activity;

    InterstitialOpenedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adOpened() {

    }
}
