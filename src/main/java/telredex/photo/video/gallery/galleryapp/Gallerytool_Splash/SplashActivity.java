package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.mohammedalaa.gifloading.LoadingView;

/**
 * Entry screen that starts the loading animation and fetches settings; back does nothing while it
 * is open.
 */
public class SplashActivity extends AppCompatActivity {

    private void loadSettings() {
        M.p_2<String> stringRequest = new CopyMoveCancelListener(this, 1,
                "http://moreapps.example/MoreApp/settings.php",
                new CancelDeleteListener(this), new PopupDismissListener(this));

        stringRequest.a(new M.f_2(75000,1,1f));
        N.n_2.a(this).a(stringRequest);
    }

    /**
     * Left empty, so back cannot leave the splash while settings load.
     */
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
        loadingView.a();
        loadSettings();
    }
}
