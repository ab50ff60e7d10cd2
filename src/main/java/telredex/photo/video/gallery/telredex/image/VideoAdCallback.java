/*
 * Video lifecycle callback attached to native ads; its only override, onVideoEnd, defers to the
 * base class.
 */
package telredex.photo.video.gallery.telredex.image;

import com.google.android.gms.ads.VideoController;

class VideoAdCallback extends VideoController.VideoLifecycleCallbacks{

    final NativeAdLoadedListener loader;

    VideoAdCallback(NativeAdLoadedListener nativeAdLoadedListener){
        loader=nativeAdLoadedListener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
