/*
 * Listens to native ad events for the audio screen and logs them. A load failure hides the
 * container layout given at construction.
 */
package telredex.photo.video.gallery.telredex.audio;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

class NativeAdListener extends com.google.android.gms.ads.AdListener {
   final telredex.photo.video.gallery.telredex.audio.AudioActivity activity;
   final RelativeLayout layout;

   /**
    * The layout is the container the ad sits in, and it is hidden when loading fails.
    */
   NativeAdListener(telredex.photo.video.gallery.telredex.audio.AudioActivity activity, RelativeLayout layout) {
      this.activity = activity;
      this.layout = layout;
   }

   @Override
   public void onAdClicked() {
      super.onAdClicked();
      Log.e("Max's", "native click : ");
   }

   @Override
   public void onAdClosed() {
      super.onAdClosed();
      Log.e("Max's", "native closed : ");
   }

   // Hides the ad container when the native ad fails to load.
   @Override
   public void onAdFailedToLoad(int errorCode) {
      // GONE rather than INVISIBLE, so the empty slot takes no space in the layout.
      this.layout.setVisibility(View.GONE);
      // Builds a log line such as "Failed to load native: 3" from the numeric error code.
      StringBuilder message = new StringBuilder();
      message.append("Failed to load native: ");
      message.append(errorCode);
      Log.e("Max's", message.toString());
   }

   @Override
   public void onAdLeftApplication() {
      super.onAdLeftApplication();
   }

   @Override
   public void onAdOpened() {
      super.onAdOpened();
   }

   @Override
   public void onAdLoaded() {
      super.onAdLoaded();
   }

   @Override
   public void onAdImpression() {
      super.onAdImpression();
   }
}
