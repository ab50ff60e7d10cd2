/*
 * Receives Appnext ad-click callbacks for an AudioActivity; the empty body means a click triggers
 * no action.
 */
package telredex.photo.video.gallery.telredex.audio;

import com.appnext.core.callbacks.OnAdClicked;

class AdClickedListener implements OnAdClicked {
    final AudioActivity activity;

    AdClickedListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked() {
    }
}
