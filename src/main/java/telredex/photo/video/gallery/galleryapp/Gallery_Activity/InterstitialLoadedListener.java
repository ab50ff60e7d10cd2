/*
 * Receives the loaded callback for the interstitial built in MainActivity.setupInterstitialAd, and
 * takes no action on the string it gets.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.appnext.core.callbacks.OnAdLoaded;

class InterstitialLoadedListener implements OnAdLoaded {

    final MainActivity activity;

    InterstitialLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adLoaded(String s) {

    }
}
