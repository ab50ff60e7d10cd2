/*
 * Video lifecycle callback attached to each loaded native ad's VideoController; its only override,
 * onVideoEnd, just calls the base implementation.
 */
package telredex.photo.video.gallery.telredex.settings;

import com.google.android.gms.ads.VideoController;

class NativeVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final NativeAdLoadedListener outerListener;

    NativeVideoCallback(NativeAdLoadedListener listener) {
        this.outerListener = listener;
    }

    @Override
    public void onVideoEnd()  {
        super.onVideoEnd();
    }
}
