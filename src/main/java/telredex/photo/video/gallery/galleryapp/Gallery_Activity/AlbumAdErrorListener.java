/*
 * Receives Appnext ad errors for the album activity and writes one of three short texts to the
 * error log under the tag "omx".
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

class AlbumAdErrorListener implements OnAdError {

    final DisplayItemAlbumActivity activity;

    AlbumAdErrorListener(DisplayItemAlbumActivity activity) {
        this.activity = activity;
    }

    public void adError(String error) {
        // Maps the known error messages to short log texts
        byte errorType = -1;
        // The hash code only narrows the choice; equals then checks the exact text, so a different
        // message with the same hash keeps -1 and logs "other error".
        switch (error.hashCode()) {
            case -1958363695:
                if (error.equals("No Ads")) {
                    errorType = 0;
                }
                break;
            case -1477010874:
                if (error.equals("Connection Error")) {
                    errorType = 1;
                }
        }

        String message;
        switch (errorType) {
            case 0:
                message = "no ads";
                break;
            case 1:
                message = "connection problem";
                break;
            default:
                message = "other error";
        }

        // Any message other than the two known ones, for example "Timeout", is logged as "other
        // error".
        Log.e("omx", message);
    }

}
