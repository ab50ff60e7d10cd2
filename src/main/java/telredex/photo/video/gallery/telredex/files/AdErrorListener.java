/*
 * Ad-error callback that turns the error text into a short label and logs it at error level under
 * the tag "aks".
 */
package telredex.photo.video.gallery.telredex.files;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

        class AdErrorListener implements OnAdError {
        final FileSelectionActivity activity;

        AdErrorListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void adError(String errorType) {
            byte errorVal = -1;

            // The case labels are string hash codes, and the equals check inside each case
            // confirms the exact text, since different strings can share a hash.
            switch(errorType.hashCode()) {
                    case -1958363695:
                if (errorType.equals("No Ads")) {
                    errorVal = 0;
                }
                break;
            case -1477010874:
                if (errorType.equals("Connection Error")) {
                    errorVal = 1;
                }
            }

            String error;

            // Any text other than the two known ones leaves errorVal at -1 and is logged as "other
            // error"; for example "Timeout" gives -1.
            switch(errorVal) {
                case 0:
                    error = "no ads";
                        break;
                    case 1:
                    error = "connection problem";
                        break;
                    default:
                    error = "other error";
            }

            Log.e("aks", error);
        }
}
