/*
 * Receives the Appnext ad-closed callback for the album activity; onAdClosed is empty, so closing
 * the ad changes nothing.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.appnext.core.callbacks.OnAdClosed;

class AlbumAdClosedListener implements OnAdClosed {

    final DisplayItemAlbumActivity activity;

    AlbumAdClosedListener(DisplayItemAlbumActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
    }

}
