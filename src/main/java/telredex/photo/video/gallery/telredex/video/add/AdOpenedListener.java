/*
 * Receives the appnext ad-opened callback for AddVideoActivity; the callback body is empty, so
 * opening an ad changes nothing here.
 */
package telredex.photo.video.gallery.telredex.video.add;

import com.appnext.core.callbacks.OnAdOpened;

class AdOpenedListener implements OnAdOpened {
    final AddVideoActivity activity;

    AdOpenedListener(AddVideoActivity addVideoActivity) {
        this.activity = addVideoActivity;
    }

    @Override
    public void adOpened() {

    }
}
