package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.bumptech.glide.Glide;
import com.appnext.base.Appnext;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import gallery.ui.FileListAdapter;
import telredex.photo.video.gallery.galleryapp.R;
import model.MediaItem;
import app.ui.AppState;
import app.ui.DatabaseHelper;
import app.ui.DialogUtils;
import app.ui.FileUtils;
import app.ui.PrefsHelper;
import app.ui.RandomStringGenerator;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows one album's items in a grid and runs the bulk actions (favourite, copy, move, delete,
 * share, private) on the checked cells. All item data lives in the shared AppState.items list, and
 * grid positions are indexes into that list.
 */
public class DisplayItemAlbumActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView backButton;

    private String albumName, bucketId;

    ItemAdapter adapter;
    private PopupWindow popupWindow;
    int selectedPosition;


    /*	---------------------native Ad------------------------	*/
    private LinearLayout adContainer;
    RelativeLayout nativeAdLayout ;
    /*	---------------------native Ad------------------------	*/

    /*	---------------------interstitial Ad------------------------	*/
    Interstitial interstitialAd;
    /*	---------------------interstitial Ad------------------------	*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_items);

        //get extras
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, or getExtras() returns null here. bucketId is
        // what selects this album's items when the database is not used.
        albumName = extras.getString(AppState.albumNameKey);
        bucketId = extras.getString(AppState.bucketIdKey);

        /*	---------------------native Ad------------------------	*/

        nativeAdLayout = (RelativeLayout) findViewById(R.id.native_ad_layout);
        adContainer = (LinearLayout) findViewById(R.id.adContainer);

        loadNativeAd(adContainer, nativeAdLayout);

        /*	---------------------native Ad------------------------	*/


        /*	---------------------interstitial Ad------------------------	*/

        Appnext.init(getApplicationContext());
        // Appnext.init runs before initInterstitialAd creates the Interstitial; keep that order.
        initInterstitialAd();

        /*	---------------------interstitial Ad------------------------	*/

        //initialise views
        bindViews();

        //handle click listeners
        setupBackClick();

        //setup gridview for items grid
        setupGridView();

        //load items in background thread
        new LoadItemsTask().execute();
    }

    private void setupGridView() {
        // The stored "gridColumn" preference must be a decimal integer string, or parseInt throws
        // and onCreate fails.
        int numOfColumn = Integer.parseInt(PrefsHelper.getPref(this,
                "gridColumn"));
        gridView.setNumColumns(numOfColumn);

        /*** Set multi choice modal mode for GridView, listener is attached once items are loaded ***/
        gridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
        gridView.setMultiChoiceModeListener(null);
        gridView.setTextFilterEnabled(true);
        // Two columns unless a column count is stored ("0", the default, means none is).
        gridView.setNumColumns(numOfColumn > 0 ? numOfColumn : 2);

        bottomBar.setVisibility(View.GONE);

        // set elevation
        if (Build.VERSION.SDK_INT >= 21) {
            // View.setElevation exists only from API 21, so older versions go through ViewCompat.
            bottomBar.setElevation(FileUtils.dpToPixels(this, 400));
        } else {
            ViewCompat.setElevation(bottomBar, FileUtils.dpToPixels(this, 400));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //check if gridview action mode is not active
        if (actionMode == null) {
            // adapter is null while LoadItemsTask is running, so a resume during loading changes
            // nothing. Once loaded, an emptied list closes the screen.
            if (adapter != null) {
                //check if items list is not empty
                if (AppState.items.size() > 0) {
                    //notify adapter for any change in items
                    adapter.notifyDataSetChanged();
                } else {
                    //if items list is empty finish activity
                    finish();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    private void setupBackClick() {
        // back button Click
        backButton.setOnClickListener(new AlbumBackClickListener(this));
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.back_button);
        ((TextView) findViewById(R.id.header_text)).setText(albumName);
        gridView = (GridView) findViewById(R.id.grid_view);
        bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);

        findViewById(R.id.copy_button).setOnClickListener(this);
        findViewById(R.id.fav_remove_button).setOnClickListener(this);
        findViewById(R.id.favoriteButton).setOnClickListener(this);
        findViewById(R.id.delete_button).setOnClickListener(this);
        findViewById(R.id.button_more).setOnClickListener(this);

        if (AppState.isFavorite) {
            findViewById(R.id.favoriteButton).setVisibility(View.GONE);
            findViewById(R.id.fav_remove_button).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.favoriteButton).setVisibility(View.VISIBLE);
            findViewById(R.id.fav_remove_button).setVisibility(View.GONE);
        }
    }

    LinearLayout bottomBar;
    GridView gridView;
    boolean selectAllNext;

    ActionMode actionMode;

    /**
     * Fills AppState.items and only then builds the adapter and the grid listeners. Until
     * onPostExecute runs, item and long clicks have nothing to act on.
     */
    class LoadItemsTask extends AsyncTask<Void, Void, Void> {
        // enclosing activity, used by the listeners attached from this task
        final DisplayItemAlbumActivity outer = DisplayItemAlbumActivity.this;
        DatabaseHelper database;

        private LoadItemsTask() {}

        @Override
        public void onPreExecute() {
            // initialise variables
            super.onPreExecute();
            // The list is shared and the non-database branch only appends, so it is cleared first.
            // Otherwise a previous album's items would stay at the front.
            AppState.items.clear();
            adapter = null;
            database = new DatabaseHelper(DisplayItemAlbumActivity.this);
        }

        @Override
        public Void doInBackground(Void... args) {
            // check from where to load items
            if (AppState.isFavorite) {
                // In database mode the whole stored list replaces AppState.items and bucketId is
                // not used. The result may be null, which onPostExecute handles.
                AppState.items = database.getFavorites();
            } else {
                for (MediaItem item : AppState.allMedia) {
                    if (item.getBucketId().equals(bucketId)) {
                        AppState.items.add(item);
                    }
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The helper is opened in onPreExecute and closed here on the UI thread after the
            // background read.
            database.close();

            // check if items list is missing
            if (AppState.items == null) {
                // A null list ends the screen, leaving an empty list for the next album. An empty
                // list only shows a toast and leaves an empty grid with no adapter.
                AppState.items = new ArrayList<MediaItem>();
                finish();
            } else if (AppState.items.size() > 0) {
                // if items size is greater than 0
                adapter = null;
                // checkedStates stays null until resetSelection runs, so nothing may read it
                // before a selection starts.
                adapter = new ItemAdapter(DisplayItemAlbumActivity.this);

                // set adapter for gridview
                gridView.setAdapter(adapter);

                // item click listener for gridview
                gridView.setOnItemClickListener(new AlbumItemClickListener(this));

                // set Multiselect listener for gridview
                gridView.setMultiChoiceModeListener(new SelectionActionModeCallback(this));

            } else {
                // notify user if no items to show
                Toast.makeText(DisplayItemAlbumActivity.this, "No Image", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    public void loadNativeAd(final LinearLayout adContainer, final RelativeLayout nativeAdLayout) {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, nativeAdLayout, adContainer));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new NativeAdEventListener(this, nativeAdLayout));
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // when add favorite is click
    private class AddFavoriteTask extends AsyncTask<Void, Void, Void> {
        DatabaseHelper database;
        Dialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // initialise variables
            database = new DatabaseHelper(DisplayItemAlbumActivity.this);
            progressDialog = new Dialog(DisplayItemAlbumActivity.this,
                    R.style.CustomDialog);
            progressDialog.setContentView(R.layout.layout_loading_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Every bulk task walks the checked flags from the last index down. Removing entry
                // i then never shifts an index still to be visited. Example: with four items,
                // checked 1 and 3, removing 3 then 1 leaves the former items 0 and 2; going
                // upward, the removal at 1 would move item 3 to index 2.
                for (int i = adapter.checkedStates.length - 1; i >= 0; i--) {
                    if (adapter.checkedStates[i]) {
                        try {
                            // A constraint failure, such as adding an item that is already a
                            // favourite, skips only that item and the loop goes on.
                            database.addFavorite(AppState.items.get(i));
                        } catch (SQLiteConstraintException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                // Any other exception ends the loop. Items already handled stay handled and the
                // rest are left untouched.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // dismiss dialog
            DialogUtils.dismissDialog(progressDialog);
            //close database connection
            database.close();
            //if gridview actionMode is active then finish it
            if (actionMode != null) {
                actionMode.finish();
            }

            Toast.makeText(DisplayItemAlbumActivity.this, "Added to favorite",
                    Toast.LENGTH_SHORT).show();

        }
    }

    // copy selected items to destination
    class CopyItemsTask extends AsyncTask<Void, Void, Void> {
        Dialog progressDialog;
        boolean failed;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // initialise variables
            progressDialog = new Dialog(DisplayItemAlbumActivity.this,
                    R.style.CustomDialog);
            progressDialog.setContentView(R.layout.layout_loading_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                for (int i = adapter.checkedStates.length - 1; i >= 0; i--) {
                    if (adapter.checkedStates[i]) {

                        File file = new File(AppState.items.get(i).getMediaPath());
                        // The file keeps its own name inside destinationPath.
                        File destFile = new File(destinationPath, file.getName());
                        boolean copyResult = FileUtils.copyFile(file.getAbsolutePath(),
                                destFile.getAbsolutePath());

                        if (copyResult && destFile.exists()) {
                            //Scan media file to show in gallery
                            FileUtils.scanFile(DisplayItemAlbumActivity.this, destFile);
                        } else {
                            failed = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // dismiss dialog
            DialogUtils.dismissDialog(progressDialog);
            //if gridview actionMode is active then finish it
            if (actionMode != null) {
                actionMode.finish();
            }

            Toast.makeText(DisplayItemAlbumActivity.this, failed ? "Copy failed" : "Copy successful",
                    Toast.LENGTH_SHORT).show();
        }
    }

    // move selected items to destination
    class MoveItemsTask extends AsyncTask<Void, Void, Void> {
        Dialog progressDialog;
        DatabaseHelper database;
        boolean failed;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // initialise variables
            database = new DatabaseHelper(DisplayItemAlbumActivity.this);
            progressDialog = new Dialog(DisplayItemAlbumActivity.this,
                    R.style.CustomDialog);
            progressDialog.setContentView(R.layout.layout_loading_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                for (int i = adapter.checkedStates.length - 1; i >= 0; i--) {
                    if (adapter.checkedStates[i]) {
                        File file = new File(AppState.items.get(i).getMediaPath());
                        File destFile = new File(destinationPath, file.getName());
                        // copy file
                        boolean copyResult = FileUtils.copyFile(file.getAbsolutePath(),
                                destFile.getAbsolutePath());

                        // check if file is copied successfully
                        if (copyResult && destFile.exists()) {
                            // Scan media file to show in gallery
                            FileUtils.scanFile(DisplayItemAlbumActivity.this, destFile);

                            // remove file after it successfully copied
                            boolean deleteResult = FileUtils.deleteMedia(
                                    DisplayItemAlbumActivity.this, AppState.items.get(i));
                            // check if old file deleted
                            if (deleteResult) {
                                // The database row and the list entry are removed only after the
                                // copy is verified and the original is deleted. A failed delete
                                // keeps the item in this list.
                                database.removeFavorite(AppState.items.get(i).getMediaId());
                                // remove item from items
                                AppState.items.remove(i);
                            } else {
                                failed = true;
                            }
                        } else {
                            failed = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // close database connection
            database.close();
            // dismiss dialog
            DialogUtils.dismissDialog(progressDialog);
            // finish actionMode
            if (actionMode != null) {
                actionMode.finish();
            }
            // notify user
            Toast.makeText(DisplayItemAlbumActivity.this, failed ? "Move failed" : "Move successful",
                    Toast.LENGTH_SHORT).show();

            // check if items list is empty
            finishIfEmpty();
        }
    }

    //removes items from favorite
    private class RemoveFavoriteTask extends AsyncTask<Void, Void, Void> {
        DatabaseHelper database;
        Dialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // initialise variables
            database = new DatabaseHelper(DisplayItemAlbumActivity.this);
            progressDialog = new Dialog(DisplayItemAlbumActivity.this,
                    R.style.CustomDialog);
            progressDialog.setContentView(R.layout.layout_loading_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                for (int i = adapter.checkedStates.length - 1; i >= 0; i--) {
                    if (adapter.checkedStates[i]) {
                        try {
                            // removeFavorite and the list removal share one try, so a constraint
                            // failure leaves the list entry in place.
                            database.removeFavorite(AppState.items.get(i).getMediaId());
                            AppState.items.remove(i);
                        } catch (SQLiteConstraintException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // dismiss dialog
            DialogUtils.dismissDialog(progressDialog);

            //close database connection
            database.close();

            //if gridview actionMode is active then finish it
            if (actionMode != null) {
                actionMode.finish();
            }

            Toast.makeText(DisplayItemAlbumActivity.this, "Remove from favorite",
                    Toast.LENGTH_SHORT).show();
            adapter.notifyDataSetChanged();

            // check if items list is empty
            finishIfEmpty();
        }
    }

    // delete items in background thread
    class DeleteItemsTask extends AsyncTask<Void, Void, Void> {
        DatabaseHelper database;
        Dialog progressDialog;
        boolean failed;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // initialise variables
            database = new DatabaseHelper(DisplayItemAlbumActivity.this);
            progressDialog = new Dialog(DisplayItemAlbumActivity.this,
                    R.style.CustomDialog);
            progressDialog.setContentView(R.layout.layout_loading_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                for (int i = adapter.checkedStates.length - 1; i >= 0; i--) {
                    if (adapter.checkedStates[i]) {
                        boolean result = FileUtils.deleteMedia(DisplayItemAlbumActivity.this,
                                AppState.items.get(i));

                        // Only a successful file delete removes the database row and the list
                        // entry, so the list keeps matching the files on disk.
                        if (result) {
                            // delete item from database
                            database.removeFavorite(AppState.items.get(i).getMediaId());
                            //remove item from items
                            AppState.items.remove(i);
                        } else {
                            failed = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // close database connection
            database.close();
            // dismiss dialog
            DialogUtils.dismissDialog(progressDialog);
            // finish actionMode
            if (actionMode != null) {
                actionMode.finish();
            }
            // notify user
            Toast.makeText(DisplayItemAlbumActivity.this, failed ? "Delete failed" : "Delete successful",
                    Toast.LENGTH_SHORT).show();
            adapter.notifyDataSetChanged();
            // check if items list is empty
            finishIfEmpty();

        }
    }

    private class MoveToPrivateTask extends AsyncTask<Void, Void, Void> {
        DatabaseHelper database;
        Dialog progressDialog;
        boolean failed;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // initialise variables
            database = new DatabaseHelper(DisplayItemAlbumActivity.this);
            progressDialog = new Dialog(DisplayItemAlbumActivity.this,
                    R.style.CustomDialog);
            progressDialog.setContentView(R.layout.layout_loading_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                for (int i = adapter.checkedStates.length - 1; i >= 0; i--) {
                    if (adapter.checkedStates[i]) {
                        //get file path
                        File file = new File(AppState.items.get(i).getMediaPath());
                        //get file parent
                        String parentPath = file.getParent();
                        // The private copy stays in the same folder under a 30-character random
                        // name with no extension.
                        String filePath =parentPath+File.separator+new RandomStringGenerator(30).nextString();
                        //get destination file
                        File destFile = new File(filePath);

                        // copy file
                        boolean copyResult = FileUtils.copyFile(file.getAbsolutePath(),
                                destFile.getAbsolutePath());

                        // check copy successful and file exists
                        if (copyResult && destFile.exists()) {
                            //remove file; only a removed one is recorded private and leaves the list
                            if (!FileUtils.deleteMedia(
                                    DisplayItemAlbumActivity.this, AppState.items.get(i))) {
                                // the original stays public, so its private copy goes
                                destFile.delete();
                                failed = true;
                                continue;
                            }
                            //insert file to database
                            database.addHidden(AppState.items.get(i),destFile.getAbsolutePath());
                            // remove item reference from database
                            database.removeFavorite(AppState.items.get(i).getMediaId());
                            // remove item from items
                            AppState.items.remove(i);
                        } else {
                            failed = true;
                        }

                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // dismiss dialog
            DialogUtils.dismissDialog(progressDialog);
            // close database connection
            database.close();
            // finish actionMode
            if (actionMode != null) {
                actionMode.finish();
            }
            // notify user
            Toast.makeText(DisplayItemAlbumActivity.this, failed ? "Could not add to private" : "Added to private",
                    Toast.LENGTH_SHORT).show();
            // notify data change to adapter
            adapter.notifyDataSetChanged();
            // check if items list is empty
            finishIfEmpty();
        }
    }

    private class ShareItemsTask extends AsyncTask<Void, Void, Void> {
        Dialog progressDialog;
        /**
         * Raw list of Uri values handed to FileUtils.shareImages.
         */
        ArrayList sharedUris = new ArrayList();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // initialise variables
            progressDialog = new Dialog(DisplayItemAlbumActivity.this,
                    R.style.CustomDialog);
            progressDialog.setContentView(R.layout.layout_loading_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
            sharedUris.clear();
        }

        @Override
        public Void doInBackground(Void... voids) {
            int i = 0;
            // Unlike the other tasks this walks upward. It removes nothing, so the order of the
            // shared uris follows the grid order.
            while (i < adapter.checkedStates.length) {
                try {
                    if (adapter.checkedStates[i]) {
                        File file = new File(AppState.items.get(i).getMediaPath());

                        try {
                            // The authority is package name plus ".provider" and must match the
                            // FileProvider declared for this app. If getUriForFile throws, a plain
                            // file uri is used for that item instead.
                            sharedUris.add(FileProvider.getUriForFile(DisplayItemAlbumActivity.this,
                                    getPackageName() + ".provider",
                                    file));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // fall back to a plain file uri
                            sharedUris.add(Uri.fromFile(file));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Advanced past a failed lookup too, so the loop always ends.
                i++;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // dismiss dialog
            DialogUtils.dismissDialog(progressDialog);

            // finish actionMode
            if (actionMode != null) {
                actionMode.finish();
            }


            //send files to share activity
            FileUtils.shareImages(DisplayItemAlbumActivity.this, sharedUris);
        }
    }

    private void initInterstitialAd() {
        interstitialAd = new Interstitial(this, getString(R.string.appnext_interstitial));
// Load Ad
        interstitialAd.loadAd();
// Set Callbacks
        interstitialAd.setOnAdLoadedCallback(new AlbumAdLoadedListener(this));
        interstitialAd.setOnAdOpenedCallback(new AlbumAdOpenedListener(this));
        interstitialAd.setOnAdClickedCallback(new AlbumAdClickedListener(this));
        interstitialAd.setOnAdClosedCallback(new AlbumAdClosedListener(this));
        interstitialAd.setOnAdErrorCallback(new AlbumAdErrorListener(this));



    }

    /* -------------- popup click listners ------------- */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.favoriteButton:
                //run task to add item as favorite in background thread
                new AddFavoriteTask().execute();
                break;

            case R.id.fav_remove_button:
                //run task to remove item as favorite in background thread
                new RemoveFavoriteTask().execute();
                break;

            // copy_button runs the move-to-private task. Plain copy and move are reached through
            // the popup from button_more.
            case R.id.copy_button:
                //run task to move items to private in background thread
                new MoveToPrivateTask().execute();
                break;

            case R.id.button_more:
                @SuppressLint("InflateParams") View layout = LayoutInflater.from(this)
                        .inflate(R.layout.copy_move_share_dialog, null);

                // The popup items report to this same onClick, so their ids are handled by the
                // cases below.
                layout.findViewById(R.id.copy_item).setOnClickListener(this);
                layout.findViewById(R.id.move_item).setOnClickListener(this);
                layout.findViewById(R.id.share_item).setOnClickListener(this);
                //get the screen to use as parent for displaying popup
                final Window window = getWindow();
                //create popup window
                popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                //make popup focusable
                popupWindow.setFocusable(true);
                //make popup dismissible by clicking anywhere on screen
                popupWindow.setOutsideTouchable(true);
                //set transparent background for the popup
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //Reset window alpha on popup dismiss
                popupWindow.setOnDismissListener(new AlbumPopupDismissListener(this,window));
                // get popup position to display
                int[] popupPosition = FileUtils.computePopupPosition(findViewById(R.id.button_more), layout);
                //set window background dim when popup window is showing
                WindowManager.LayoutParams params = window.getAttributes();
                // Dims the activity window while the popup shows. AlbumPopupDismissListener gets
                // the window so it can restore the alpha.
                params.alpha = 0.7F;
                window.setAttributes(params);
                //show popup at given x and y position
                popupWindow.showAtLocation(layout, Gravity.TOP|Gravity.START, popupPosition[0], popupPosition[1]);
                break;
            case R.id.copy_item:
                // dismiss popup window if it is showing
                DialogUtils.dismissPopup(popupWindow);
                // show copy/move dialog to get destination from user
                isCopyMode = true;
                // isCopyMode must be set before the dialog is built, because the dialog reads it
                // for its title.
                showCopyMoveDialog();
                break;
            case R.id.move_item:
                // dismiss popup window if it is showing
                DialogUtils.dismissPopup(popupWindow);
                // show copy/move dialog to get destination from user
                isCopyMode = false;
                showCopyMoveDialog();
                break;
            case R.id.share_item:
                // dismiss popup window if it is showing
                DialogUtils.dismissPopup(popupWindow);
                //run share files in bg thread
                new ShareItemsTask().execute();
                break;
            case R.id.delete_button:
                // get dialog for alert dialog
                final Dialog dialog = new Dialog(DisplayItemAlbumActivity.this,
                        R.style.CustomDialog);
                dialog.setContentView(R.layout.layout_dialog_delete);
                // initialise views
                TextView dialogOkButton = (TextView) dialog.findViewById(R.id.ok_button);
                TextView dialogCancelButton = (TextView) dialog
                        .findViewById(R.id.delete_cancel_button);
                TextView headerText = (TextView) dialog.findViewById(R.id.delete_header_text);
                // set delete text to dialog
                headerText.setText("Are you sure to delete "
                        + gridView.getCheckedItemCount() + " files?");
                // dismiss dialog when cancel is pressed
                dialogCancelButton.setOnClickListener(new AlbumDialogCloseListener(this, dialog));
                // delete when delete is pressed
                dialogOkButton.setOnClickListener(new AlbumDialogConfirmListener(this, dialog));
                // show dialog
                dialog.show();
                break;
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /*---------------------- custom adapter class to display items ----------------*/
    class ItemAdapter extends BaseAdapter {
        Context context;
        private SparseBooleanArray checkedPositions;
        public boolean[] checkedStates;

        public ItemAdapter(Context context) {
            super();
            this.context = context;
        }

        @Override
        public int getCount() {
            return AppState.items.size();
        }

        @Override
        public Object getItem(int pos) {
            // Returns the position itself, not the MediaItem. Callers look the item up in
            // AppState.items.
            return pos;
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(DisplayItemAlbumActivity.this).inflate(
                        R.layout.grid_item_layout, null);
                holder = new ViewHolder();

                holder.thumbnail = (ImageView) view.findViewById(R.id.thumb_image);

                holder.videoIcon = (ImageView) view.findViewById(R.id.video_icon);

                holder.selectionOverlay = (RelativeLayout) view
                        .findViewById(R.id.selection_overlay);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Guards against drawing a recycled cell after the shared list has been emptied.
            if (AppState.items.size() > 0) {
                // if any item is in selected state by selectiong multiple items
                // show overlay otherwise dont show
                if (actionMode != null) {
                    // checkedStates is read only while action mode is active. It must have been
                    // sized by resetSelection to at least the current item count.
                    if (checkedStates[position]) {
                        holder.selectionOverlay.setVisibility(View.VISIBLE);
                    } else {
                        holder.selectionOverlay.setVisibility(View.GONE);
                    }
                } else {
                    holder.selectionOverlay.setVisibility(View.GONE);
                }

                if (AppState.items.get(position).getMediaType() == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                    holder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.videoIcon.setVisibility(View.GONE);
                }

                // load image into thumbnail
                Glide.with(context).load(AppState.items.get(position).getMediaPath()).into(holder.thumbnail);
            }

            return view;
        }



        public class ViewHolder {
            ImageView videoIcon, thumbnail;
            RelativeLayout selectionOverlay;
        }

        /************* deselect all items ************/
        public void clearSelection() {
            // Only checkedPositions is cleared here. checkedStates keeps its flags until
            // resetSelection replaces it.
            checkedPositions.clear();
            notifyDataSetChanged();
        }

        /************** set item as selected ***************/
        public void setItemChecked(int position, boolean checked) {
            // resetSelection must have run first, and position must be below the item count at
            // that time.
            checkedStates[position] = checked;
            if (checked) {
                checkedPositions.put(position, checked);
            } else {
                checkedPositions.delete(position);
            }
            notifyDataSetChanged();
        }

        public void resetSelection() {
            // Both selection structures are sized to the list as it is now. After items are
            // removed, they must be reset before the next selection.
            checkedStates = new boolean[AppState.items.size()];
            checkedPositions = new SparseBooleanArray();
        }
    }



    //dialog to copy items
    boolean isCopyMode = true;
    String destinationPath;

    public void showCopyMoveDialog() {
        // initialise dialog
        final Dialog dialog = new Dialog(DisplayItemAlbumActivity.this,
                R.style.CustomDialog);
        // set dialog content view
        dialog.setContentView(R.layout.dialog_copy);
        // set cancelable
        dialog.setCancelable(true);

        // set text of title depending on copy/move
        if (isCopyMode) {
            TextView headerTextMove = (TextView) dialog.findViewById(R.id.header_text_c);
            headerTextMove.setText("Copy To");
        } else {
            TextView headerTextCopy = (TextView) dialog.findViewById(R.id.header_text_c);
            headerTextCopy.setText("Move To");
        }

        // ok button click listener
        dialog.findViewById(R.id.ok_button).setOnClickListener(new AlbumDialogDismissListener(this, dialog));

        //initialise views
        ListView listView = (ListView) dialog.findViewById(R.id.dialog_list);
        // The destination choices are the folders held in AppState.albums.
        listView.setAdapter(new FileListAdapter(DisplayItemAlbumActivity.this,
                AppState.albums));
        listView.setOnItemClickListener(new AlbumDestinationClickListener(this, dialog));
        // cancel button on click listener
        dialog.findViewById(R.id.cancel_button).setOnClickListener(new DialogCancelListener(this,dialog));
        // show dialog
        dialog.show();
    }

    // check if item list is empty and finish activity if list is empty
    private void finishIfEmpty() {
        if (AppState.items.size() <= 0) {
            finish();
        }
    }
}
