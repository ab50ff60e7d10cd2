/*
 * Video lifecycle callbacks for a native ad that override only the end event, pass it unchanged to
 * the superclass and store the owning listener.
 */
package telredex.photo.video.gallery.telredex.video;

import com.google.android.gms.ads.VideoController;

class VideoAdListener extends VideoController.VideoLifecycleCallbacks {
  final NativeAdLoadedListener owner;

  VideoAdListener(NativeAdLoadedListener nativeadloadedlistener) {
    owner = nativeadloadedlistener;
  }

  public void onVideoEnd() {
    super.onVideoEnd();
  }
}
