/*
 * Video lifecycle callback that AlbumNativeAdPopulator attaches; its end-of-video hook only passes
 * through to the base class, and the stored populator is not read.
 */
package telredex.photo.video.gallery.telredex.album;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    final AlbumNativeAdPopulator populator;

    VideoEndCallback(AlbumNativeAdPopulator populator) {
        this.populator = populator;
    }

    @Override
    public void onVideoEnd() {

        super.onVideoEnd();
    }
}
