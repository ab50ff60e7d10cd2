/*
 * Reports interstitial load or show errors passed in by Appnext as one log line, sorted into "No
 * Ads", "Connection Error" or any other message.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

class InterstitialErrorListener implements OnAdError {

    final MainActivity activity;

    InterstitialErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String s) {
        byte b;

        // A hash constant picks the candidate string and equals confirms it. On a hash match with
        // different text, the case falls through to the next case and then to default, giving -1.
        // s must not be null, because hashCode is called on it.
        switch (s.hashCode()) {
            case -1958363695:
                if (s.equals("No Ads")) {
                    b = 0;
                    break;
                }
            case -1477010874:
                if (s.equals("Connection Error")) {
                    b = 1;
                    break;
                }
            default:
                b = -1;
                break;
        }
        // Each of the three codes ends the method with one log line, so exactly one message is
        // written per error.
        switch (b) {
            case 0:
                Log.e("aks", "no ads");
                return;
            case 1:
                Log.e("aks", "connection problem");
                return;
            default:
                Log.e("aks", "other error");
                return;
        }
    }
}
