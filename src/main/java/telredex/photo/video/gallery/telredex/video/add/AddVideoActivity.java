package telredex.photo.video.gallery.telredex.video.add;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

import butterknife.ButterKnife;
import listener.VideoQueryListener;
import model.VideoItem;
import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.BaseActivity;
import telredex.photo.video.gallery.telredex.app.StoragePaths;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;
import telredex.photo.video.gallery.telredex.video.add.adapter.AllVideoAdapter;

/**
 * The device's videos; the checked ones are moved into the vault's hidden folder.
 */
public class AddVideoActivity extends BaseActivity implements VideoQueryListener {
    Button btnHide;
    RecyclerView recyclerview;
    CenterTitleToolbar toolbar;
    TextView txtError;
    ViewAnimator viewanimator;

    AllVideoAdapter allVideoAdapter;
    MenuItem selectAllItem;
    private boolean allSelected;
    Interstitial interstitialAd;

    // Shared with ScanFilesTask, which runs on the timer thread.
    final File targetDir = new File(StoragePaths.hiddenVideoDir);
    Timer timer;
    int fileIndex;
    boolean canCopyNext;
    boolean copyDone;
    ProgressDialog progressBar;
    int progress;
    private int startedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_video);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.video_add_title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        allVideoAdapter = new AllVideoAdapter(this);
        loadNativeAd((LinearLayout) findViewById(R.id.native_ad_container), (RelativeLayout) findViewById(R.id.native_ad_container_layout));
        Appnext.init(getApplicationContext());
        setupInterstitialAd();
        showList();
    }

    public void loadNativeAd(LinearLayout adContainer, RelativeLayout placeholderLayout) {
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(R.string.admob_native));
        adLoaderBuilder.forUnifiedNativeAd(new UnifiedAdLoadedListener(this, placeholderLayout, adContainer));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        adLoaderBuilder.withNativeAdOptions(adOptions.build());
        AdLoader adLoader = adLoaderBuilder.withAdListener(new AddVideoNativeAdListener(this, placeholderLayout)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void setupInterstitialAd() {
        interstitialAd = new Interstitial(this, getString(R.string.appnext_interstitial_id));
        interstitialAd.loadAd();
        interstitialAd.setOnAdLoadedCallback(new AdLoadedListener(this));
        interstitialAd.setOnAdOpenedCallback(new AdOpenedListener(this));
        interstitialAd.setOnAdClickedCallback(new AdClickedListener(this));
        interstitialAd.setOnAdClosedCallback(new AdClosedListener(this));
        interstitialAd.setOnAdErrorCallback(new AdErrorListener(this));
    }

    // Loads the device's videos from the media store.
    void showList() {
        LoadVideosTask task = new LoadVideosTask();
        task.listener = this;
        task.execute();
    }

    @Override
    public void onVideosQueried(ArrayList<VideoItem> items) {
        allVideoAdapter = new AllVideoAdapter(this);
        allVideoAdapter.addItems(items);
        recyclerview.setAdapter(allVideoAdapter);
        viewanimator.setDisplayedChild(items.isEmpty() ? 1 : 0);
        setAnySelected(false);
        setAllSelected(false);
    }

    // Starts the hide batch: ScanFilesTask copies one file a tick while canCopyNext is set.
    void onClick() {
        fileIndex = 0;
        canCopyNext = true;
        startedCount = 0;
        targetDir.mkdirs();
        timer = new Timer();
        timer.schedule(new ScanFilesTask(this, allVideoAdapter.getSelectedPaths()), 0, 100);
        interstitialAd.showAd();
    }

    void updateCount(int total) {
        startedCount++;
        String message = getString(R.string.video_hiding, startedCount, total);
        if (progressBar == null) {
            progressBar = new ProgressDialog(this);
            progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressBar.setCancelable(false);
            progressBar.setMax(100);
            progressBar.setMessage(message);
            progressBar.show();
        }
        progressBar.setMessage(message);
        progressBar.setProgress(0);
    }

    // Runs on the timer thread. The original is deleted only once its copy is complete;
    // canCopyNext is set again at the end, also when the copy fails, or the batch would stall.
    void copyFile(File from, File to) {
        try {
            FileInputStream in = new FileInputStream(from);
            FileOutputStream out = new FileOutputStream(to);
            byte[] buffer = new byte[65536];
            long length = Math.max(from.length(), 1);
            long copied = 0;
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                copied += read;
                int percent = (int) (copied * 100 / length);
                if (percent != progress) {
                    progress = percent;
                    runOnUiThread(new ProgressUpdater(this));
                }
            }
            in.close();
            out.close();
            from.delete();
            runOnUiThread(new FileRefreshRunnable(this, from));
            runOnUiThread(new MediaScanRunnable(this, from));
        } catch (IOException e) {
            e.printStackTrace();
        }
        progress = 0;
        canCopyNext = true;
    }

    // Drops the hidden original's row from the media store, so the gallery no longer lists it.
    void refreshFile(File file) {
        getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.DATA + "=?", new String[] {file.getAbsolutePath()});
    }

    void hideProgress() {
        if (progressBar != null) {
            progressBar.dismiss();
            progressBar = null;
        }
    }

    public void setAnySelected(boolean anySelected) {
        btnHide.setVisibility(anySelected ? View.VISIBLE : View.GONE);
    }

    public void setAllSelected(boolean all) {
        allSelected = all;
        if (selectAllItem != null) {
            selectAllItem.setIcon(all ? R.drawable.enabled_checkbox : R.drawable.disabled_checkbox);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_video, menu);
        selectAllItem = menu.findItem(R.id.action_select_all_device_videos);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_select_all_device_videos) {
            if (allSelected) {
                allVideoAdapter.deselectAll();
            } else {
                allVideoAdapter.selectAll();
            }
            allVideoAdapter.syncSelectionState();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
