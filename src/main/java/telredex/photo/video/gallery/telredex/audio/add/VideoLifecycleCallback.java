/*
 * Video callbacks handed a NativeAdPopulator. The one override only calls the parent method.
 */
package telredex.photo.video.gallery.telredex.audio.add;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
   final NativeAdPopulator owner;

   VideoLifecycleCallback(NativeAdPopulator owner) {
      this.owner = owner;
   }

   @Override
   public void onVideoEnd() {
      // Adds nothing beyond the parent callback.
      super.onVideoEnd();
   }
}
