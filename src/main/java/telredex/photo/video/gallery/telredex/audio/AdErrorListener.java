/*
 * Turns an Appnext ad error string into a short description and logs it under the tag "aks"; the
 * activity reference is stored but not read.
 */
package telredex.photo.video.gallery.telredex.audio;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

class AdErrorListener implements OnAdError {
    final AudioActivity activity;

    AdErrorListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String error) {
        String message = "other error";
        // The case labels are the strings' hash codes, and equals confirms each match because
        // different strings can share a hash. A matching hash with different text falls through to
        // the next case and then default, so the message stays "other error".
        switch (error.hashCode()) {
            case -1958363695:
                if (error.equals("No Ads")) {
                    message = "no ads";
                    break;
                }
            case -1477010874:
                if (error.equals("Connection Error")) {
                    message = "connection problem";
                    break;
                }
            default:
        }
        Log.e("aks", message);
    }
}
