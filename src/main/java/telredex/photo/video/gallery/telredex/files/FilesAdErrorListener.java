/*
 * Turns an ad SDK error string for FilesActivity into a short message and logs it at error level
 * under the tag "aks".
 */
package telredex.photo.video.gallery.telredex.files;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

class FilesAdErrorListener implements OnAdError {
    final FilesActivity activity;

    FilesAdErrorListener(FilesActivity filesActivity) {
        this.activity = filesActivity;
    }

    @Override
    public void adError(String str) {
        String message;
        // The string must not be null. The hash is only a quick first test that equals then
        // confirms, so any string other than the exact texts "No Ads" and "Connection Error" logs
        // "other error".
        int hashCode = str.hashCode();
        int i = -1;
        if (hashCode != -1958363695) {
            if (hashCode == -1477010874 && str.equals("Connection Error")) {
                i = 1;
            }
        } else if (str.equals("No Ads")) {
            i = 0;
        }
        switch (i) {
            case 0:
                message = "no ads";
                break;
            case 1:
                message = "connection problem";
                break;
            default:
                message = "other error";
                break;
        }
        Log.e("aks", message);
    }
}
