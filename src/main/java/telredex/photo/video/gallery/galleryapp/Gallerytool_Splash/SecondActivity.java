/*
 * Menu screen reached from LetsGoActivity. onCreate wires six tiles to listener classes: more
 * apps, web, share, rate, start and extra. onCreate also starts a native ad load into a
 * LinearLayout and creates and requests an interstitial, which StartMainClickListener later shows
 * when the user leaves for MainActivity. On Android 6.0 and later it also asks for the listed
 * permissions when any of them is not yet granted. openLink and shareApp are the shared actions
 * that the tile listeners call, and the back behaviour depends on AppSettings.flag.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.io.File;
import java.io.FileOutputStream;

public class SecondActivity extends AppCompatActivity {

    RelativeLayout moreAppsLayout, webLayout, shareLayout, rateLayout, startLayout, extraLayout;
    boolean backPressedOnce;
    private Uri sharedUri;
    private InterstitialAd interstitialAd;

    @SuppressLint("NewApi")
    final void shareApp() {
        // The fixed bitmap is re-encoded to image.png in the external cache on every share and
        // overwrites the previous file, so each share attaches the same image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2131623942);
        File file = new File(getExternalCacheDir() + "/image.png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            // Any write failure is rethrown unchecked, so the share stops before the chooser
            // opens.
            throw new RuntimeException(e);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // From Android 6.0 the file is offered through FileProvider under the authority of package
        // name plus ".provider", and getUriForFile throws unless a provider with that authority is
        // declared. Older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.sharedUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } else {
            this.sharedUri = Uri.fromFile(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, this.sharedUri);
        // The chooser lets the user pick one target app for the store link text and the image
        // together.
        startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    /**
     * Each call replaces the ad object, so any ad already loaded into the old object is no longer
     * reachable here.
     */
    public void setUpInterstitial(Context context) {
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(context.getResources().getString(2131689517));
        this.interstitialAd.setAdListener(new InterstitialListener(this));
    }

    public void loadNativeAd(LinearLayout linearLayout) {
        // The ad unit id comes from a string resource. SecondNativeAdPopulator receives each
        // loaded native ad together with the target layout.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(2131689518));
        builder.forUnifiedNativeAd(new SecondNativeAdPopulator(this, linearLayout));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptionsBuilder.build());
        builder.withAdListener(new NativeAdLogListener(this));
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shared by the more-apps and rate listeners. A URI that no installed app handles ends in a
     * toast instead of an ActivityNotFoundException.
     */
    public void openLink(String link) {
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With AppSettings.flag set, the screen closes at once. Otherwise back must be pressed twice within
     * 2000 ms, the same way as in LetsGoActivity.
     */
    @Override
    public void onBackPressed() {
        if (!AppSettings.flag) {
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }

            backPressedOnce = true;
            Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is bound to the main thread, so the flag is cleared on the same thread
            // that reads it.
            new Handler().postDelayed(new ResetBackFlag(this), 2000);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492913);
        loadNativeAd((LinearLayout) findViewById(2131296550));
        // setUpInterstitial must run before requestInterstitial, which does nothing while
        // interstitialAd is null.
        setUpInterstitial(this);
        requestInterstitial();
        // Before Android 6.0, permissions are granted at install time, so only newer versions ask
        // at run time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The single | evaluates all five checks. If any one is not granted, all five are
            // requested together under request code 10.
            if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)|
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) |
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) |
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) |
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.INTERNET,
                                Manifest.permission.ACCESS_NETWORK_STATE,
                                Manifest.permission.ACCESS_WIFI_STATE},
                        10);
            }
        }
        // Each id must exist in the layout set above; a null from findViewById would make the
        // setOnClickListener call below throw.
        moreAppsLayout = (RelativeLayout) findViewById(2131296542);
        webLayout = (RelativeLayout) findViewById(2131296582);
        shareLayout = (RelativeLayout) findViewById(2131296636);
        rateLayout = (RelativeLayout) findViewById(2131296590);
        startLayout = (RelativeLayout) findViewById(2131296673);
        extraLayout = (RelativeLayout) findViewById(2131296393);
        moreAppsLayout.setOnClickListener(new OpenMoreAppsListener(this));
        webLayout.setOnClickListener(new OpenWebListener(this));
        shareLayout.setOnClickListener(new ShareClickListener(this));
        rateLayout.setOnClickListener(new RateClickListener(this));
        startLayout.setOnClickListener(new StartMainClickListener(this));
        extraLayout.setOnClickListener(new ExtraClickListener(this));
    }

    /**
     * Does nothing until setUpInterstitial has created the ad.
     */
    public void requestInterstitial() {
        if (this.interstitialAd != null) {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showInterstitial() {
        // isLoaded is checked so that a tap before the ad arrives shows nothing. A shown ad is not
        // reloaded in this method.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
