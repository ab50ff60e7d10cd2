/*
 * Receives the Appnext ad-opened callback for the album activity; adOpened is empty, so opening
 * the ad changes nothing.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.appnext.core.callbacks.OnAdOpened;

class AlbumAdOpenedListener implements OnAdOpened {

    final DisplayItemAlbumActivity activity;

    AlbumAdOpenedListener(DisplayItemAlbumActivity activity) {
        this.activity = activity;
    }

    public void adOpened() {
    }

}
