/*
 * Launch screen that shows a loading animation and posts a settings request to the server.
 * SettingsResponseListener and SettingsErrorListener, which both receive this activity, decide
 * what happens next. Back presses are ignored while it waits.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.mohammedalaa.gifloading.LoadingView;

public class SplashActivity extends AppCompatActivity {

    private void loadSettings() {
        Request<String> stringRequest = new PackageNameRequest(this, Request.Method.POST,
                AppSettings.serverUrl + "settings.php",
                new SettingsResponseListener(this), new SettingsErrorListener(this));

        // The first attempt may wait 75000 ms. Retries use Volley's default count, and each retry
        // adds the current timeout times the default backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(75000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue is built for this one request instead of using CalcApp's.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131492910);
        LoadingView loadingView = (LoadingView) findViewById(2131296518);
        loadingView.showLoading();
        loadSettings();
    }
}
