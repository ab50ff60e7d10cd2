package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.google.android.gms.ads.AdListener;

/**
 * The viewer's interstitial: once one is closed the next is requested, ready for the next edit.
 */
class DisplayInterstitialListener extends AdListener {

    final DisplayImageActivity activity;

    DisplayInterstitialListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }

}
