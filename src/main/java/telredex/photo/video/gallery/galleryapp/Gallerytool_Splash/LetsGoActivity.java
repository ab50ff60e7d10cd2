/*
 * Screen that shows a three-column grid of other apps fetched from the server, with a button that
 * leads to SecondActivity. onCreate sets up the grid view and layout manager first, because
 * AppsResponseListener reads appList and layoutManager when the reply arrives. It then asks for
 * storage access if it is missing, sends the list request through CalcApp's queue, and checks
 * whether an update prompt is due. Back needs two presses within 2000 ms, and ResetExitFlag clears
 * the flag in between.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import telredex.photo.video.gallery.telredex.app.CalcApp;

import java.util.ArrayList;

public class LetsGoActivity extends AppCompatActivity {

    private ImageView nextButton;
    RecyclerView appList;
    GridLayoutManager layoutManager;
    public String requestTag = "string_req";
    /**
     * AppsResponseListener fills this list and hands it to the adapter as the same object, so the
     * adapter reads these items directly.
     */
    ArrayList<AppItem> apps = new ArrayList<>();
    AppsAdapter adapter;
    boolean exitPressedOnce;

    private void loadApps() {
        // The reply goes to AppsResponseListener and a failure goes to AppsErrorListener; both
        // hold this activity so they can reach its fields.
        StringRequest request = new StringRequest(Request.Method.GET,
                AppSettings.serverUrl + "moreapp.php",
                new AppsResponseListener(this), new AppsErrorListener(this));

        CalcApp.getInstance().addToRequestQueue(request, requestTag);
    }

    private void requestStoragePermission() {
        // Code 1 routes the answer to case 1 of onRequestPermissionsResult, and the order of this
        // array decides which index of grantResults holds which answer.
        ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                1);
    }

    @Override
    public void onBackPressed() {
        // A second press within the 2000 ms window goes to the default back handling, which closes
        // the screen.
        if (exitPressedOnce) {
            super.onBackPressed();
            return;
        }

        exitPressedOnce = true;
        Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new ResetExitFlag(this), 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131492902);
        appList = (RecyclerView) findViewById(2131296514);
        appList.setFocusable(false);
        // Three columns, vertical scrolling, not reversed. The manager is attached to appList only
        // once the reply arrives.
        layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        nextButton = (ImageView) findViewById(2131296460);
        nextButton.setOnClickListener(new OpenSecondActivityListener(this));
        // The list request is sent whether or not access is granted; the user's answer arrives
        // later in onRequestPermissionsResult.
        if (!hasStoragePermissions()) {
            requestStoragePermission();
        }
        loadApps();
        checkForUpdate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty results array means the request was interrupted, and nothing is done.
                if (grantResults.length > 0) {
                    // Only the first result, write storage, is read here.
                    boolean granted = grantResults[0] == 0;
                    if (granted) {
                        return;
                    }
                    // Ask again until storage access is granted, unless the user chose never to
                    // be asked again: then the system would deny at once, again and again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        requestStoragePermission();
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void showUpdateDialog() {
        // getFragmentManager is the platform manager, which matches UpdateDialog's
        // android.app.DialogFragment base.
        new UpdateDialog().show(getFragmentManager(), "");
    }

    public boolean hasStoragePermissions() {
        // Both read and write must be granted; if either is missing, onCreate asks for both again.
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A newPackage other than this app's own always shows the dialog. Otherwise an installed
     * "1.2" against a latest "1.3" shows it, while equal or newer versions do not.
     */
    public void checkForUpdate() {
        if (!AppSettings.newPackage.equalsIgnoreCase(getPackageName())) {
            showUpdateDialog();
        } else {
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                // Both versions are parsed as floats, so "1.10" reads as 1.1 and ranks below
                // "1.9". A version that is no number, such as "1.0.1", shows no dialog.
                float installedVersion = Float.parseFloat(packageInfo.versionName);
                float latestVersion = Float.parseFloat(AppSettings.versionCode);
                if (Float.compare(installedVersion, latestVersion) > 0) {
                    return;
                }
                if (Float.compare(installedVersion, latestVersion) < 0) {
                    new UpdateDialog().show(getFragmentManager(), "");
                    return;
                }
                return;
            } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
