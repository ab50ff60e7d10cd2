/*
 * Volley error handler for the settings request. On any failure it goes straight to SecondActivity
 * and finishes the splash, then logs the error message and shows it in a toast.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SettingsErrorListener implements Response.ErrorListener {
    final SplashActivity activity;

    SettingsErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Intent i = new Intent(activity, SecondActivity.class);
        activity.startActivity(i);
        activity.finish();
        Log.e("Error", ":====" + error.getMessage());
        // The toast uses the application context, which outlives the activity finished above.
        Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
