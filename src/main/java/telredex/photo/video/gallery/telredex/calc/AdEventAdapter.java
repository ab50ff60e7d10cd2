package telredex.photo.video.gallery.telredex.calc;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle callbacks tied to a NativeAdLoadedListener; a() defers to the base class.
 */
class AdEventAdapter extends VideoController.VideoLifecycleCallbacks {
    final NativeAdLoadedListener listener;

    AdEventAdapter(NativeAdLoadedListener nativeAdLoadedListener) {
        this.listener = nativeAdLoadedListener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
