/*
 * Receives the ad library's loaded callback with a placement id; the body ignores it, so loading
 * triggers no action.
 */
package telredex.photo.video.gallery.telredex.album;

import com.appnext.core.callbacks.OnAdLoaded;

class AlbumsAdLoadedListener implements OnAdLoaded {
    final AlbumsFragment fragment;

    AlbumsAdLoadedListener(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void adLoaded(String placementId) {
    }
}
