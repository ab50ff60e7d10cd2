/*
 * Turns an appnext ad-error string into a short log line under the tag "aks". The string is first
 * mapped to a byte code by matching its hash and then its exact text. A second switch then picks
 * the message for that code.
 */
package telredex.photo.video.gallery.telredex.image.add;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

class AdErrorListener implements OnAdError {
        private final AddImageActivity activity;

        AdErrorListener(AddImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void adError(String error) {
            byte errorCode = -1;
            // Each case checks equals again because different strings can share a hash. A null
            // error string throws NullPointerException here.
            switch (error.hashCode()) {
                case -1958363695:
                    if (error.equals("No Ads")) {
                        errorCode = (byte) 0;
                        break;
                    }
                    break;
                case -1477010874:
                    if (error.equals("Connection Error")) {
                        errorCode = (byte) 1;
                        break;
                    }
                    break;
            }
            String tag = "aks";
            String message;
            switch (errorCode) {
                case (byte) 0:
                    message = "no ads";
                    break;
                case (byte) 1:
                    message = "connection problem";
                    break;
                // Any text other than exactly "No Ads" or "Connection Error", including a case
                // difference, keeps code -1 and lands here.
                default:
                    message = "other error";
                    break;
            }
            Log.e(tag, message);
        }
    }
