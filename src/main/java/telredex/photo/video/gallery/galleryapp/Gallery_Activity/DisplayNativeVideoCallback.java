/*
 * Video lifecycle callback for the viewer's native ad; onVideoEnd only calls the base
 * implementation, so video end triggers nothing.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.google.android.gms.ads.VideoController;

class DisplayNativeVideoCallback extends VideoController.VideoLifecycleCallbacks {

    final DisplayUnifiedNativeAdBinder binder;

    DisplayNativeVideoCallback(DisplayUnifiedNativeAdBinder binder) {
        this.binder = binder;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }

}
