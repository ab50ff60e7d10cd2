/*
 * Receives the ad library's click callback for the albums fragment; the handler body is empty, so
 * clicks trigger nothing here.
 */
package telredex.photo.video.gallery.telredex.album;

import com.appnext.core.callbacks.OnAdClicked;

class AlbumsAdClickedListener implements OnAdClicked {
    final AlbumsFragment fragment;

    AlbumsAdClickedListener(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void adClicked() {
    }
}
