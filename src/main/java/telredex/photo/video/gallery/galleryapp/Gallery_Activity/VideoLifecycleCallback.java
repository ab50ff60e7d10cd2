/*
 * Receives video lifecycle events for a native ad rendered by NativeAdRenderer; at the end of
 * playback it only calls the superclass method.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {

    final NativeAdRenderer adRenderer;

    VideoLifecycleCallback(NativeAdRenderer adRenderer) {
        super();
        this.adRenderer = adRenderer;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();

    }
}
