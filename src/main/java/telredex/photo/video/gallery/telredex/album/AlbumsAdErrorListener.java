/*
 * Logs ad errors from the ad library for the albums fragment under the aks tag.
 */
package telredex.photo.video.gallery.telredex.album;

import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

class AlbumsAdErrorListener implements OnAdError {
    final AlbumsFragment fragment;

    AlbumsAdErrorListener(AlbumsFragment fragment) {
        this.fragment = fragment;
    }

     @Override
        public void adError(String error) {
            // The match is exact and case-sensitive, so any other text falls to the default
            // branch, and a null error throws in the string switch.
            switch (error) {
                case "No Ads":
                    Log.e("aks", "no ads");
                    break;
                case "Connection Error":
                    Log.e("aks", "connection problem");
                    break;
                default:
                    Log.e("aks", "other error");
                    break;
            }
        }
    }
