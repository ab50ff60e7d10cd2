/*
 * Receives the ad library's opened callback for the albums fragment and does nothing when an ad
 * opens.
 */
package telredex.photo.video.gallery.telredex.album;

import com.appnext.core.callbacks.OnAdOpened;

class AlbumsAdOpenedListener implements OnAdOpened {
    final AlbumsFragment fragment;

    AlbumsAdOpenedListener(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void adOpened() {
    }
}
