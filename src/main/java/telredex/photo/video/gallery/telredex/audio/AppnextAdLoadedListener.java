/*
 * Receives the Appnext ad-loaded callback for the audio screen; the callback ignores the banner id
 * and does nothing.
 */
package telredex.photo.video.gallery.telredex.audio;

import com.appnext.core.callbacks.OnAdLoaded;

class AppnextAdLoadedListener implements OnAdLoaded {
   final AudioActivity activity;

   AppnextAdLoadedListener(AudioActivity activity) {
      this.activity = activity;
   }

   @Override
   public void adLoaded(String bannerId) {
   }
}
