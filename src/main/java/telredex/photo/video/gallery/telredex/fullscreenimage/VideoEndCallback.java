/*
 * Receives the end of a native ad's video and only calls the base implementation. It keeps a
 * reference to the handler that attached it.
 */
package telredex.photo.video.gallery.telredex.fullscreenimage;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    final UnifiedAdLoadedHandler handler;

    VideoEndCallback(UnifiedAdLoadedHandler unifiedAdLoadedHandler) {
        this.handler = unifiedAdLoadedHandler;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
