/*
 * Shows the device's audio, as found by LoadAudioTask, in a checkable AllAudioAdapter. The Hide
 * button appears once anything is ticked. onClick moves the ticked files into targetDir through a
 * Timer that fires FileCopyTask every 100 ms. copyFile runs on the timer's thread. After a
 * successful copy it posts progress, deletion of the original and a media-store update to the UI
 * thread. setAllSelected can run before the menu exists, so onCreateOptionsMenu applies the icon
 * again.
 */
package telredex.photo.video.gallery.telredex.audio.add;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

import app.ui.DialogUtils;
import app.ui.FileUtils;
import listener.AudioQueryListener;
import model.AudioItem;
import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.BaseActivity;
import telredex.photo.video.gallery.telredex.app.StoragePaths;
import telredex.photo.video.gallery.telredex.audio.add.adapter.AllAudioAdapter;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

/**
 * The device's audio, newest first: the ticked files are moved into the vault
 * (Gallery/.hiddendata/Audio) and leave the media store.
 */
public class AddAudioActivity extends BaseActivity implements AudioQueryListener {
    Button btnHide;
    RecyclerView recyclerview;
    CenterTitleToolbar toolbar;
    TextView txtError;
    ViewAnimator viewanimator;

    /**
     * Rebuilt by every refreshList, which drops the old selection.
     */
    private AllAudioAdapter adapter;
    /**
     * Null until onCreateOptionsMenu has run.
     */
    private MenuItem selectAllItem;
    private boolean allSelected;

    Timer timer;
    /**
     * Set to 0 by onClick for each batch. progress is this plus one.
     */
    int currentIndex;
    /**
     * copyFile sets it after each attempt, failed or not, and onClick sets it before the first.
     */
    boolean readyForNext;
    boolean stepFinished;
    /**
     * The vault folder, created by onClick before the first copy.
     */
    String targetDir = StoragePaths.hiddenAudioDir;
    ProgressBar progressBar;
    int progress;
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_audio);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.audio_add_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The same placeholder goes to the populator and to the listener.
        RelativeLayout placeholder = (RelativeLayout) findViewById(R.id.native_ad_container_layout);
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new NativeAdPopulator(this, placeholder, (LinearLayout) findViewById(R.id.native_ad_container)));
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(new VideoOptions.Builder().build());
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new NativeAdListener(this, placeholder));
        builder.build().loadAd(new AdRequest.Builder().build());
        refreshList();
    }

    void refreshList() {
        adapter = new AllAudioAdapter(this);
        recyclerview.setAdapter(adapter);
        // The Hide button and the select-all icon start cleared, before any rows arrive.
        setAnySelected(false);
        setAllSelected(false);
        LoadAudioTask task = new LoadAudioTask();
        task.listener = this;
        task.execute();
    }

    @Override
    public void onAudioQueried(ArrayList<AudioItem> items) {
        adapter.addItems(items);
        // Child 1 is shown for a null or empty result, and child 0 for the list.
        viewanimator.setDisplayedChild(items == null || items.isEmpty() ? 1 : 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_audio, menu);
        selectAllItem = menu.findItem(R.id.audio_select_all);
        // An earlier setAllSelected found no menu item, so the stored state is applied to the icon
        // here.
        setAllSelected(allSelected);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.audio_select_all) {
            // The first tap ticks every row and the second clears them all. The Hide button
            // follows the new state.
            boolean all = !allSelected;
            if (all)
                adapter.selectAll();
            else
                adapter.deselectAll();
            setAnySelected(all);
            setAllSelected(all);
        }
        return true;
    }

    public void setAnySelected(boolean any) {
        btnHide.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    public void setAllSelected(boolean all) {
        allSelected = all;
        if (selectAllItem != null)
            selectAllItem.setIcon(all ? android.R.drawable.checkbox_on_background : 2131230915);
    }

    void onClick() {
        // A new batch starts at the first file (FileCopyTask never resets the index).
        currentIndex = 0;
        readyForNext = true;
        // Creates the vault folder and any missing parents. It does nothing if the folder already
        // exists.
        new File(targetDir).mkdirs();
        timer = new Timer();
        timer.schedule(new FileCopyTask(this, adapter.getSelectedPaths()), 0, 100);
    }

    /** Runs on the timer's thread: copies one file, then hands its clean-up to the UI thread. */
    void copyFile(File src, File dst) {
        try {
            // A failed copy keeps the original in place and is not counted in progress.
            if (FileUtils.copyFile(src.getPath(), dst.getPath())) {
                // For example, currentIndex 0 gives progress 1 after the first file.
                progress = currentIndex + 1;
                runOnUiThread(new SetProgressRunnable(this));
                runOnUiThread(new MoveFileRunnable(this, src));
                // Posted after the deletion, so the scan finds the original gone.
                runOnUiThread(new MediaScanRunnable(this, src));
            }
        } finally {
            readyForNext = true;
        }
    }

    /** The copy is in the vault: the original goes, and MediaScanRunnable drops it from the media store. */
    void moveFile(File file) {
        file.delete();
    }

    /**
     * Builds the dialog once. Each call sets the maximum again and shows the dialog only if it is
     * hidden.
     */
    void updateProgress(int total) {
        if (progressDialog == null) {
            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            progressDialog = new Dialog(this);
            progressDialog.setTitle(R.string.audio_hide);
            progressDialog.setCancelable(false);
            progressDialog.setContentView(progressBar);
        }
        progressBar.setMax(total);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    void dismissProgress() {
        DialogUtils.dismiss(progressDialog);
    }
}
