/*
 * Browses storage from currentDir: folders and files are listed by two filters, folders first.
 * directories.size() is the position where file rows begin. Ticks are gathered in importFiles
 * through setFileChecked, and startImport also picks up checked rows whose checkbox never fired. A
 * Timer runs ImportTimerTask every 100 ms. moveFile tries a rename and then a copy, and
 * processFile deletes any original that is left and removes its media-store row. Back climbs one
 * folder until it reaches the storage root in use.
 */
package telredex.photo.video.gallery.telredex.files;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.Button;
import android.widget.ListView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import app.ui.FileUtils;
import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.BaseActivity;
import telredex.photo.video.gallery.telredex.app.StoragePaths;

/**
 * Browses the device's storage; the ticked files are moved into Gallery/.hiddendata/Files.
 */
public class FileSelectionActivity extends BaseActivity {
    ListView listView;
    /**
     * The folders of the current listing. Its size is the position of the first file row.
     */
    List<File> directories = new ArrayList<>();
    File currentDir;
    /**
     * listPosition and listTop are restored by onBackPressed through setSelectionFromTop.
     */
    int listPosition;
    int listTop;
    /**
     * Chooses which of firstPath and secondPath counts as the root when back is pressed.
     */
    boolean usingSecondPath;
    String firstPath;
    String secondPath;
    Button pathButton;
    boolean allSelected;
    Button selectAllButton;

    /**
     * Files to hide, with no duplicates. Equality is by path, through File.equals.
     */
    List<File> importFiles = new ArrayList<>();
    int importIndex;
    Timer importTimer;
    /**
     * Raised by moveFile after every file, and by startImport before the first.
     */
    boolean importReady;
    boolean importStepDone;
    String targetDir = StoragePaths.hiddenFilesDir;
    ProgressDialog progressBar;
    int progress;
    Interstitial interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_selection);
        listView = findViewById(R.id.listFiles);
        pathButton = findViewById(R.id.btnStorage);
        selectAllButton = findViewById(R.id.btnSelectAll);
        firstPath = Environment.getExternalStorageDirectory().getPath();
        // System.getenv gives null when the variable is not set.
        secondPath = System.getenv("SECONDARY_STORAGE");
        currentDir = new File(firstPath);
        listView.setOnItemClickListener(new FileItemClickListener(this));
        pathButton.setOnClickListener(new PathToggleClickListener(this));
        selectAllButton.setOnClickListener(new SelectAllClickListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.btnHideFiles).setOnClickListener(new AdButtonClickListener(this));
        Appnext.init(this);
        interstitialAd = new Interstitial(this, getString(R.string.appnext_interstitial_id));
        interstitialAd.setOnAdLoadedCallback(new AdLoadedListener(this));
        interstitialAd.setOnAdOpenedCallback(new AdOpenedListener(this));
        interstitialAd.setOnAdClickedCallback(new AdClickedListener(this));
        interstitialAd.setOnAdClosedCallback(new AdClosedListener(this));
        interstitialAd.setOnAdErrorCallback(new AdErrorListener(this));
        interstitialAd.loadAd();
        loadDirectory();
    }

    /**
     * Folders first, then files, each by name. A folder that can't be read throws before anything
     * changes.
     */
    void loadDirectory() {
        File[] dirs = currentDir.listFiles(new ImportDirectoryFilter(this));
        File[] files = currentDir.listFiles(new ImportFileFilter(this));
        Arrays.sort(dirs);
        Arrays.sort(files);
        // Example: 2 folders and 3 files give 5 names, and i = 3 maps to files[1].
        String[] names = new String[dirs.length + files.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = i < dirs.length ? dirs[i].getName() : files[i - dirs.length].getName();
        }
        // Rows from directories.size() onward are files.
        directories = new ArrayList<>(Arrays.asList(dirs));
        listView.setAdapter(new FileSelectionAdapter(this, names, currentDir.getPath()));
    }

    @Override
    public void onBackPressed() {
        // Up one folder, back to where the list stood, until a storage root is reached.
        File parent = currentDir.getParentFile();
        // A root path of null never matches, so only a parent of null stops the climb.
        if (currentDir.getPath().equals(usingSecondPath ? secondPath : firstPath) || parent == null) {
            super.onBackPressed();
            return;
        }
        currentDir = parent;
        loadDirectory();
        listView.setSelectionFromTop(listPosition, listTop);
    }

    /**
     * A ticked file is kept once; folders are opened, not hidden.
     */
    void setFileChecked(boolean checked, String name) {
        // The name is resolved against the folder shown now, so the same name in another folder is
        // a different file.
        File file = new File(currentDir, name);
        if (!checked) {
            // Removing a file that is not in the list does nothing.
            importFiles.remove(file);
        } else if (file.isFile() && !importFiles.contains(file)) {
            importFiles.add(file);
        }
    }

    void startImport() {
        // Rows that were never laid out (select all on a long list) reach no checkbox listener.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        // Starts after the folder rows, so only file rows are swept. setFileChecked skips any path
        // already listed.
        for (int i = directories.size(); i < listView.getCount(); i++) {
            if (checked.get(i)) {
                setFileChecked(true, (String) listView.getItemAtPosition(i));
            }
        }
        importIndex = 0;
        importReady = true;
        new File(targetDir).mkdirs();
        importTimer = new Timer();
        // Fires at once and then every 100 ms. The index starts at 0 for each batch.
        importTimer.schedule(new ImportTimerTask(this), 0, 100);
    }

    /**
     * Runs on the timer thread; importReady is raised at the end, also when the move fails, so the
     * next file follows.
     */
    static void moveFile(FileSelectionActivity activity, File src, File dst) {
        // The copy runs only if the rename fails, for example when the vault is on another
        // filesystem.
        if (src.renameTo(dst) || FileUtils.copyFile(src.getPath(), dst.getPath())) {
            activity.runOnUiThread(new FileActionRunnable(activity, src));
            activity.runOnUiThread(new ImportScanRunnable(activity, src));
        }
        // Every attempt is counted, failed ones included, so the bar still reaches its end.
        activity.progress = activity.importIndex + 1;
        activity.runOnUiThread(new ProgressBarRunnable(activity));
        activity.importReady = true;
    }

    /**
     * The original's place: what a copy left behind is deleted and the media store forgets it.
     */
    static void processFile(FileSelectionActivity activity, File file) {
        // After a successful rename the original is already gone, so only a copy leaves one to
        // delete.
        if (file.exists()) {
            file.delete();
        }
        // Removes the row whose stored path equals the original's, so the file leaves the media
        // store.
        activity.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getPath()});
    }

    /**
     * Posted once per file, so the dialog is made only once.
     */
    void showProgress(int total) {
        // The maximum is set only when the dialog is created, so a later total has no effect while
        // it lives.
        if (progressBar == null) {
            progressBar = new ProgressDialog(this);
            progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressBar.setCancelable(false);
            progressBar.setMax(total);
            progressBar.show();
        }
    }

    void hideProgress() {
        if (progressBar != null) {
            progressBar.dismiss();
            // Cleared, so the next batch builds a new dialog with its own maximum.
            progressBar = null;
        }
    }

    void refreshList() {
        // Clears the pending files and resets the select-all button before the folder is listed
        // again.
        importFiles.clear();
        allSelected = false;
        selectAllButton.setText(getString(R.string.select_all));
        loadDirectory();
    }
}
