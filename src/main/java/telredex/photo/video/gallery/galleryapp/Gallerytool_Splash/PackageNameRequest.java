/*
 * Volley string request whose form parameters carry the running app's package name under the key
 * "data". The caller supplies the response and error listeners.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PackageNameRequest extends StringRequest {
    final SplashActivity activity;

    PackageNameRequest(SplashActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener error) {
        super(method, url, listener, error);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("data", activity.getPackageName());
        return params;
    }
}
