/*
 * Handles the Appnext interstitial's error callback by mapping the error text to a short message
 * and logging it at error level under the tag "aks".
 */
package telredex.photo.video.gallery.telredex.settings;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

class AppnextErrorListener implements OnAdError {
    final SettingsActivity activity;

    AppnextErrorListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String string) {
        String message;
        // Only exact, case-sensitive matches count, so any other text logs "other error". A null
        // text makes the String switch throw NullPointerException.
        switch (string) {
            case "No Ads":
                message = "no ads";
                break;
            case "Connection Error":
                message = "connection problem";
                break;
            default:
                message = "other error";
        }


        Log.e("aks", message);
    }
}
