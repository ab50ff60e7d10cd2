/*
 * Receives the ad library's close callback for the albums fragment and takes no action when the ad
 * is closed.
 */
package telredex.photo.video.gallery.telredex.album;

import com.appnext.core.callbacks.OnAdClosed;

class AlbumsAdClosedListener implements OnAdClosed {
    final AlbumsFragment fragment;

    AlbumsAdClosedListener(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
    }
}
