package telredex.photo.video.gallery.galleryapp.Gallery_Fragment;

import com.google.android.gms.ads.AdListener;

/**
 * Events of the creations list's interstitial; none changes the list.
 */
class InterstitialAdListener extends AdListener {
    final CameraFragment fragment;

    InterstitialAdListener(CameraFragment fragment) {
        this.fragment = fragment;
    }
}
