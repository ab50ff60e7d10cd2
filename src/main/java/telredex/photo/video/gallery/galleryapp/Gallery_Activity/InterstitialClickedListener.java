/*
 * Receives the click callback for the interstitial built in MainActivity.setupInterstitialAd, and
 * takes no action on a click.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.appnext.core.callbacks.OnAdClicked;

class InterstitialClickedListener implements OnAdClicked {

    final MainActivity activity;

    InterstitialClickedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked() {

    }
}
