package telredex.photo.video.gallery.telredex.files;

import com.google.android.gms.ads.VideoController;

/**
 * onVideoEnd() only calls the base version, so behaviour matches the base class.
 */
class NativeVideoCallback extends VideoController.VideoLifecycleCallbacks {

  final NativeAdLoadedListener parent;

  NativeVideoCallback(NativeAdLoadedListener parent) {
    this.parent = parent;
  }

  @Override
  public void onVideoEnd() {
    super.onVideoEnd();
  }
}
