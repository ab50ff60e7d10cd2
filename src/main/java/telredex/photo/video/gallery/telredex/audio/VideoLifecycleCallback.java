/*
 * Video lifecycle callbacks for a native ad; the only override hands the end-of-video event
 * straight to the base class.
 */
package telredex.photo.video.gallery.telredex.audio;

class VideoLifecycleCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final NativeAdPopulator populator;

    VideoLifecycleCallback(NativeAdPopulator populator) {
        this.populator = populator;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
