package telredex.photo.video.gallery.telredex.calc;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle callbacks tied to a NativeAdLoadedListener; onVideoEnd() defers to the base class.
 */
class NativeVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final NativeAdLoadedListener listener;

    NativeVideoCallback(NativeAdLoadedListener nativeAdLoadedListener) {
        this.listener = nativeAdLoadedListener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
