/*
 * Receives video playback events for a native ad's video. It holds the listener that attached it,
 * but on video end it only defers to the base class.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Fragment;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    final NativeAdLoadedListener owner;

    VideoLifecycleCallback(NativeAdLoadedListener owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
