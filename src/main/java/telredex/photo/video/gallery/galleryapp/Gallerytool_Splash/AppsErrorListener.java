/*
 * Volley error callback for LetsGoActivity's app-list request, created in loadApps alongside
 * AppsResponseListener; Volley calls one of the two for each request.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class AppsErrorListener implements Response.ErrorListener {

    final LetsGoActivity activity;

    AppsErrorListener(LetsGoActivity letsGoActivity) {
        this.activity = letsGoActivity;
    }

    /**
     * Only passes the message to VolleyLog; the grid stays empty.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // getMessage can be null for some errors, and then the log reads "Error: null".
        VolleyLog.d("", "Error: " + error.getMessage());
    }
}
