/*
 * Receives the Appnext ad-loaded callback for the album activity; the placement id given to
 * adLoaded is ignored.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.appnext.core.callbacks.OnAdLoaded;

class AlbumAdLoadedListener implements OnAdLoaded {

    final DisplayItemAlbumActivity activity;

    AlbumAdLoadedListener(DisplayItemAlbumActivity activity) {
        this.activity = activity;
    }

    public void adLoaded(String placementID) {
    }

}
