/*
 * Video lifecycle callback for the share-edit native ad; onVideoEnd just calls the base class, so
 * nothing happens at video end.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import com.google.android.gms.ads.VideoController;

class NativeVideoCallback extends VideoController.VideoLifecycleCallbacks {

    final UnifiedNativeAdBinder binder;

    NativeVideoCallback(UnifiedNativeAdBinder binder) {
        this.binder = binder;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }

}
