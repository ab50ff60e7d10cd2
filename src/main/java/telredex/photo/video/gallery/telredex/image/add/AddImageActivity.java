package telredex.photo.video.gallery.telredex.image.add;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import app.ui.FileUtils;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.BaseActivity;
import telredex.photo.video.gallery.telredex.app.StoragePaths;
import telredex.photo.video.gallery.telredex.image.add.adapter.AllImageAdapter;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

import model.MediaItem;

/**
 * The device's pictures, from the media store, in a grid to pick from. Hide copies each picked
 * file into the vault folder, deletes the original and drops it from the media store.
 */
public class AddImageActivity extends BaseActivity {

    Button btnHide;
    RecyclerView recyclerview;
    CenterTitleToolbar toolbar;
    TextView txtError;
    ViewAnimator viewanimator;

    int currentIndex;
    Timer timer;
    boolean canCopyNext = true;
    boolean copyStepDone;
    String destinationDir = StoragePaths.hiddenImageDir;
    ProgressBar progressBar;
    int progress;
    private AlertDialog progressDialog;
    private AllImageAdapter adapter;
    private Interstitial interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_image);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.image_add_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadNativeAd((LinearLayout) findViewById(R.id.native_ad_container), (RelativeLayout) findViewById(R.id.native_ad_container_layout));
        Appnext.init(getApplicationContext());
        interstitialAd = new Interstitial(this, getString(R.string.appnext_interstitial_id));
        interstitialAd.loadAd();
        interstitialAd.setOnAdLoadedCallback(new AdLoadedListener(this));
        interstitialAd.setOnAdOpenedCallback(new AdOpenedListener(this));
        interstitialAd.setOnAdClickedCallback(new AdClickedListener(this));
        interstitialAd.setOnAdClosedCallback(new AdClosedListener(this));
        interstitialAd.setOnAdErrorCallback(new AdErrorListener(this));
        loadImages();
    }

    public void loadNativeAd(LinearLayout adContainer, RelativeLayout placeholder) {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, placeholder, adContainer));
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(new VideoOptions.Builder().build());
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new NativeAdListener(this, placeholder));
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * The media store's pictures, newest first, into a new adapter.
     */
    void loadImages() {
        ArrayList<MediaItem> items = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MediaItem item = new MediaItem();
                item.setMediaPath(cursor.getString(0));
                items.add(item);
            }
            cursor.close();
        }
        adapter = new AllImageAdapter(this);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setAdapter(adapter);
        adapter.addItems(items);
        viewanimator.setDisplayedChild(items.isEmpty() ? 1 : 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hide: ImageCopyTask copies the picked files one per tick.
     */
    void onClick() {
        new File(destinationDir).mkdirs();
        timer = new Timer();
        timer.schedule(new ImageCopyTask(this, adapter.getSelectedPaths()), 0, 100);
        interstitialAd.showAd();
    }

    /**
     * Runs on the timer's thread. Whatever happens, canCopyNext is raised at the end, so the task
     * goes on to the next file.
     */
    void copyFile(File src, File dst) {
        if (FileUtils.copyFile(src.getPath(), dst.getPath()) && src.delete()) {
            progress = 100;
            runOnUiThread(new ProgressBarUpdater(this));
            runOnUiThread(new FileRefreshRunnable(this, src));
            runOnUiThread(new MediaScanBroadcaster(this, src));
        }
        canCopyNext = true;
    }

    /**
     * The original is gone: its media store row goes too.
     */
    void refreshFile(File file) {
        getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});
    }

    /**
     * Called as each file starts; the first call opens the progress dialog.
     */
    void showCopyProgress(int total) {
        String title = getString(R.string.image_hide_progress, Math.min(currentIndex + 1, total), total);
        if (progressDialog == null) {
            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            progressDialog = new AlertDialog.Builder(this).setTitle(title).setView(progressBar).setCancelable(false).create();
            progressDialog.show();
        }
        progressDialog.setTitle(title);
        progressBar.setProgress(0);
    }

    void onAllCopied() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    void afterAllCopied() {
        loadImages();
        setResult(RESULT_OK);
    }
}
