/*
 * Receives Appnext ad-opened callbacks for an AudioActivity; the empty body means opening an ad
 * triggers no action.
 */
package telredex.photo.video.gallery.telredex.audio;

import com.appnext.core.callbacks.OnAdOpened;

class AdOpenedListener implements OnAdOpened {
    final AudioActivity activity;

    AdOpenedListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adOpened() {
    }
}
