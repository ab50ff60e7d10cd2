/*
 * Ad event listener for a native ad request in AddAudioActivity. When loading fails, it hides the
 * layout given at construction and logs the error code. It also logs clicks and closes, and every
 * other event goes to the AdListener base class.
 */
package telredex.photo.video.gallery.telredex.audio.add;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {

      final AddAudioActivity activity;
      final RelativeLayout adLayout;


        NativeAdListener(AddAudioActivity addPhotoActivity, RelativeLayout relativeLayout) {
            this.activity = addPhotoActivity;
            this.adLayout = relativeLayout;
        }

        @Override
        public void onAdFailedToLoad(int i) {
            // GONE collapses the slot. i is the error code passed in by the SDK.
            adLayout.setVisibility(View.GONE);
            // The message carries the numeric error code, so a failure can be found in logcat
            // under this tag.
            Log.e("Ava's", "Failed to load native: " + i);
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
        public void onAdClicked() {
            super.onAdClicked();
            // Clicks and closes are only logged; no view changes on these events.
            Log.e("Ava's", "native click : ");
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            Log.e("Ava's", "native closed : ");
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }
    }
