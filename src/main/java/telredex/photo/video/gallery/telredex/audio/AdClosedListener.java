/*
 * Receives Appnext ad-closed callbacks for an AudioActivity; the empty body means closing an ad
 * triggers no action.
 */
package telredex.photo.video.gallery.telredex.audio;

import com.appnext.core.callbacks.OnAdClosed;

class AdClosedListener implements OnAdClosed {
    final AudioActivity activity;

    AdClosedListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }
}
