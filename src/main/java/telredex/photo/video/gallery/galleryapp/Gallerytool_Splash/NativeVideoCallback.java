/*
 * A VideoLifecycleCallbacks for a native ad's video. Its onVideoEnd override adds nothing to the
 * inherited behaviour, so the end of playback changes no view here.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import com.google.android.gms.ads.VideoController;

/**
 * Holds a SecondNativeAdPopulator and only calls the superclass method.
 */
class NativeVideoCallback extends VideoController.VideoLifecycleCallbacks{
    final SecondNativeAdPopulator populator;

    NativeVideoCallback(SecondNativeAdPopulator populator){
        this.populator = populator;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();

    }
}
