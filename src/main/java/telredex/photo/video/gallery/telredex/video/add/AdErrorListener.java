/*
 * Logs appnext ad errors under the tag "aks", turning the SDK's message into a short description
 * and reporting any message it does not recognise as "other error".
 */
package telredex.photo.video.gallery.telredex.video.add;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

class AdErrorListener implements OnAdError {
    final AddVideoActivity activity;

    AdErrorListener(AddVideoActivity addVideoActivity) {
        this.activity = addVideoActivity;
    }

    @Override
    public void adError(String str) {
        // Maps the error message to 0 (no ads), 1 (connection error) or -1 (anything else)
        int hashCode = str.hashCode();
        int errorType;
        // The hash comparison only filters candidates, and the equals calls confirm the exact
        // text; a null message throws NullPointerException at hashCode.
        if (hashCode != -1958363695) {
            if (hashCode == -1477010874 && str.equals("Connection Error")) {
                errorType = 1;
            } else {
                errorType = -1;
            }
        } else if (str.equals("No Ads")) {
            errorType = 0;
        } else {
            errorType = -1;
        }
        // The nested conditional picks the text: 0 gives "no ads", 1 gives "connection problem",
        // anything else "other error"; for example "Connection Error" becomes 1 and logs
        // "connection problem".
        Log.e("aks", errorType != 0 ? errorType != 1 ? "other error" : "connection problem" : "no ads");
    }
}
