package telredex.photo.video.gallery.telredex.video.add;

import com.appnext.core.callbacks.OnAdClosed;

/**
 * Receives the appnext ad-closed callback for AddVideoActivity; the callback body is empty, so
 * closing an ad changes nothing here.
 */
class AdClosedListener implements OnAdClosed {
    final AddVideoActivity activity;

    AdClosedListener(AddVideoActivity addVideoActivity) {
        this.activity = addVideoActivity;
    }

    @Override
    public void onAdClosed() {

    }
}
