/*
 * Receives the appnext ad-loaded callback for AddVideoActivity; the callback body is empty and
 * ignores the string it is given.
 */
package telredex.photo.video.gallery.telredex.video.add;

import com.appnext.core.callbacks.OnAdLoaded;

class AdLoadedListener implements OnAdLoaded {
    final AddVideoActivity activity;

    AdLoadedListener(AddVideoActivity addVideoActivity) {
        this.activity = addVideoActivity;
    }

    @Override
    public void adLoaded(String str) {

    }
}
