package gallery.ui;

import com.google.android.gms.ads.AdListener;

/**
 * Events of the album grid's interstitial; none changes the grid.
 */
class InterstitialListener extends AdListener {

    final GalleryAdapter adapter;

    InterstitialListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }
}
