package telredex.photo.video.gallery.telredex.video.add;

import com.google.android.gms.ads.VideoController;

/**
 * Attached once per loaded ad. onVideoEnd() only calls the superclass and adds no behaviour.
 */
class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    final UnifiedAdLoadedListener owner;

    VideoLifecycleCallback(final UnifiedAdLoadedListener owner) {
        this.owner = owner;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
