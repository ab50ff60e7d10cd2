/*
 * Receives the Appnext ad-click callback for the album activity; adClicked is empty, so a click on
 * the ad starts no app action.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.appnext.core.callbacks.OnAdClicked;

class AlbumAdClickedListener implements OnAdClicked {

    final DisplayItemAlbumActivity activity;

    AlbumAdClickedListener(DisplayItemAlbumActivity activity) {
        this.activity = activity;
    }

    public void adClicked() {
    }

}
