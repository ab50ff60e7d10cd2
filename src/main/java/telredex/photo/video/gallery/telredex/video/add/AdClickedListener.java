/*
 * Receives the appnext ad-click callback for AddVideoActivity; the callback body is empty, so
 * clicks cause no action here.
 */
package telredex.photo.video.gallery.telredex.video.add;

import com.appnext.core.callbacks.OnAdClicked;

class AdClickedListener implements OnAdClicked {
    final AddVideoActivity activity;

    AdClickedListener(AddVideoActivity addVideoActivity) {
        this.activity = addVideoActivity;
    }

    @Override
    public void adClicked() {

    }
}
