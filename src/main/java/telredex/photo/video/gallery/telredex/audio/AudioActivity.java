/*
 * Lists the hidden audio through an AudioAdapter that LoadHiddenAudioTask fills, and plays a file
 * when it is tapped. The Select menu item turns on selection mode, with a checkable list and the
 * select-all toggle; back leaves that mode and reloads the list. Unhiding runs as a Timer that
 * fires FileCopyTask every 100 ms. copyFile runs on the timer's thread and posts progress,
 * deletion and the media scan to the UI thread. The menu items stay null until onCreateOptionsMenu
 * has run.
 */
package telredex.photo.video.gallery.telredex.audio;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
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

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

import app.ui.DialogUtils;
import app.ui.FileUtils;
import listener.AudioLoadListener;
import model.AudioItem;
import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.BaseActivity;
import telredex.photo.video.gallery.telredex.audio.adapter.AudioAdapter;
import telredex.photo.video.gallery.telredex.audio.add.AddAudioActivity;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

/**
 * The vault's hidden audio: lists Gallery/.hiddendata/Audio, plays a file on a tap, unhides the
 * selected files back to Gallery/Audio, and opens AddAudioActivity to hide more.
 */
public class AudioActivity extends BaseActivity implements AudioLoadListener {
    Button btnUnhide;
    FloatingActionButton fabAdd;
    RecyclerView recyclerview;
    CenterTitleToolbar toolbar;
    TextView txtError;
    ViewAnimator viewanimator;
    RelativeLayout native_ad_container_layout;

    /**
     * These three are set in onCreateOptionsMenu, and are null before it.
     */
    MenuItem normalMenuItem;
    MenuItem toggleMenuItem;
    MenuItem selectionMenuItem;
    /**
     * True from the Select menu item until back is pressed. It decides whether back leaves the
     * screen or only ends selection.
     */
    boolean selectionMode;
    /**
     * Mirrors the select-all toggle: the menu flips it, and refreshList clears it.
     */
    private boolean allChecked;
    private AudioAdapter adapter;
    private Interstitial interstitialAd;

    /**
     * Set to 0 for each batch. progress is this plus one.
     */
    int copyIndex;
    Timer copyTimer;
    /**
     * copyFile sets it after every attempt, in a finally block, and onConfirmed sets it before the
     * first.
     */
    boolean readyForNext;
    ProgressBar progressBar;
    int progress;
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.audio_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The vault home refreshes its counts only on RESULT_OK.
        setResult(RESULT_OK);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        loadNativeAd();
        Appnext.init(getApplicationContext());
        // Appnext is initialised before the interstitial is built. The ad is shown from onClick
        // when the add button opens AddAudioActivity.
        interstitialAd = new Interstitial(this, getString(R.string.appnext_interstitial_id));
        interstitialAd.loadAd();
        interstitialAd.setOnAdLoadedCallback(new AppnextAdLoadedListener(this));
        interstitialAd.setOnAdOpenedCallback(new AdOpenedListener(this));
        interstitialAd.setOnAdClickedCallback(new AdClickedListener(this));
        interstitialAd.setOnAdClosedCallback(new AdClosedListener(this));
        interstitialAd.setOnAdErrorCallback(new AdErrorListener(this));
        refreshList();
    }

    /**
     * Requests an AdMob unified native ad. NativeAdPopulator gets both containers, and
     * NativeAdListener gets the outer placeholder.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new NativeAdPopulator(this, native_ad_container_layout, (LinearLayout) findViewById(R.id.native_ad_container)));
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(new VideoOptions.Builder().build());
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new NativeAdListener(this, native_ad_container_layout));
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    void refreshList() {
        // The fresh list has nothing ticked.
        allChecked = false;
        // A new adapter each time, so the old items, checkboxes and selection are dropped.
        adapter = new AudioAdapter(this);
        recyclerview.setAdapter(adapter);
        // The load runs in the background. Its result comes back through onHiddenAudioLoaded.
        LoadHiddenAudioTask task = new LoadHiddenAudioTask();
        task.listener = this;
        task.execute();
    }

    @Override
    public void onHiddenAudioLoaded(ArrayList<AudioItem> items) {
        // The vault folder is missing until the first file is hidden: the task then gives null.
        if (items == null || items.isEmpty()) {
            viewanimator.setDisplayedChild(1);
            return;
        }
        adapter.addItems(items);
        viewanimator.setDisplayedChild(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_audio, menu);
        normalMenuItem = menu.findItem(R.id.audio_select);
        toggleMenuItem = menu.findItem(R.id.audio_select_all);
        selectionMenuItem = menu.findItem(R.id.audio_unhide);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.audio_select) {
            selectionMode = true;
            adapter.setCheckable(true);
            normalMenuItem.setVisible(false);
            toggleMenuItem.setVisible(true);
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        } else if (id == R.id.audio_select_all) {
            // The toggle flips the current state: the first tap ticks every row, the second clears
            // them all. The Unhide actions follow the new state.
            boolean all = !allChecked;
            if (all)
                adapter.selectAll();
            else
                adapter.clearSelection();
            showSelectionActions(all);
            setSelectAllChecked(all);
        } else if (id == R.id.audio_unhide) {
            // The Unhide menu item goes through the same confirmation dialog as the button.
            onClick(btnUnhide);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!selectionMode) {
            super.onBackPressed();
            return;
        }
        // Leaves selection mode: the fresh list has no checkboxes and nothing checked.
        btnUnhide.setVisibility(View.GONE);
        normalMenuItem.setVisible(true);
        toggleMenuItem.setVisible(false);
        toggleMenuItem.setIcon(2131230915);
        selectionMenuItem.setVisible(false);
        selectionMode = false;
        toolbar.setNavigationIcon(2131230911);
        refreshList();
    }

    /**
     * The Unhide button and menu item are shown only while something is ticked.
     */
    public void showSelectionActions(boolean any) {
        btnUnhide.setVisibility(any ? View.VISIBLE : View.GONE);
        if (selectionMenuItem != null)
            selectionMenuItem.setVisible(any);
    }

    public void setSelectAllChecked(boolean all) {
        allChecked = all;
        if (toggleMenuItem != null)
            toggleMenuItem.setIcon(all ? android.R.drawable.checkbox_on_background : 2131230915);
    }

    /**
     * Hands the file to a player through a FileProvider URI under the package name plus
     * ".provider", with a read grant. Any exception, such as no app for the intent, is only
     * printed.
     */
    public void openAudio(String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path)), "audio/*");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only fabAdd is checked by id, so any other view that calls this opens the unhide
     * confirmation.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.fabAdd) {
            // Request code 1 is the one onActivityResult looks for to reload the list. The
            // interstitial is shown at the same time.
            startActivityForResult(new Intent(this, AddAudioActivity.class), 1);
            interstitialAd.showAd();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.audio_unhide).setMessage(R.string.audio_unhide_message).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.audio_unhide), new ConfirmDialogListener(this, dialog));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), new CancelDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from AddAudioActivity: the vault may hold new files.
        if (requestCode == 1)
            refreshList();
    }

    /**
     * Started by the confirm button. The selected paths are taken once, at this point, and the
     * timer fires at once and then every 100 ms.
     */
    void onConfirmed() {
        copyIndex = 0;
        readyForNext = true;
        copyTimer = new Timer();
        copyTimer.schedule(new FileCopyTask(this, adapter.getSelectedPaths()), 0, 100);
    }

    /** Runs on the timer's thread: copies one file, then hands its clean-up to the UI thread. */
    void copyFile(File src, File dst) {
        try {
            // On a failed copy nothing is deleted or scanned, so the file stays hidden.
            if (FileUtils.copyFile(src.getPath(), dst.getPath())) {
                // One-based count of the files done. For example, copyIndex 2 gives progress 3,
                // the third file.
                progress = copyIndex + 1;
                // These posts run on the UI thread in the order given: progress, then deleting the
                // hidden file, then scanning the copy.
                runOnUiThread(new ProgressUpdater(this));
                runOnUiThread(new MoveFileRunnable(this, src));
                runOnUiThread(new MediaScanRunnable(this, dst));
            }
        } finally {
            readyForNext = true;
        }
    }

    /** The copy is in Gallery/Audio: the hidden file goes. */
    void moveFile(File file) {
        file.delete();
    }

    /**
     * The dialog and its bar are made once and reused. Each call updates the maximum and shows the
     * dialog only if it is hidden.
     */
    void showProgress(int total) {
        if (progressDialog == null) {
            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            progressDialog = new Dialog(this);
            progressDialog.setTitle(R.string.audio_unhide);
            progressDialog.setCancelable(false);
            progressDialog.setContentView(progressBar);
        }
        progressBar.setMax(total);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * The dialog object is kept, so the next batch reuses it.
     */
    void hideProgress() {
        DialogUtils.dismiss(progressDialog);
    }
}
