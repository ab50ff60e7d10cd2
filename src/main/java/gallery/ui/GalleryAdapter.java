/*
 * Drives the album grid: each AppState.albumGrid entry is bound as either a native-ad row or a
 * folder tile, and each tile's menu button and tap go to listeners that read the same shared list.
 * Deletion runs through DeleteTask, which removes matching media from AppState.allMedia off the UI
 * thread and only afterwards, back on the UI thread, drops the folder and refreshes the grid. The
 * adapter also owns an interstitial ad that album taps show. The constructor builds that ad and
 * then requests it; loadAd skips the request while the ad object is still null.
 */
package gallery.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import telredex.photo.video.gallery.galleryapp.Gallery_Activity.MainActivity;
import telredex.photo.video.gallery.galleryapp.R;
import model.Folder;
import app.ui.AppState;
import app.ui.DatabaseHelper;
import app.ui.DialogUtils;
import app.ui.FileUtils;

import java.io.File;

/**
 * Album grid backed directly by the shared AppState.albumGrid list. A null entry is an ad row, and
 * every other entry is a folder.
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by every adapter instance; AlbumClickListener adds one per album opened and sets it
     * back to 0 once it reaches 2 and the interstitial is asked for.
     */
    public static int clickCount = 0;

    Context context;
    /**
     * Stays null until initAds creates it, and loadAd and showAd both check for that.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    public GalleryAdapter(Context context) {
        this.context = context;

        initAds();
        loadAd();
    }


    // a null entry in the folder list marks an ad row
    @Override
    public int getItemViewType(int position) {
        if (AppState.albumGrid.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }


    @Override
    public int getItemCount() {
        return AppState.albumGrid.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View type 0, a null entry, gets the ad layout; type 1 gets the album tile.
        if (viewType != 1) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_admob, parent, false);

            holder = new GalleryHolder(itemView);

            return holder;

        }

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_album_category, parent, false);
        holder = new GalleryHolder(v);

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (viewType != 1) {
            // The ad row's header and footer containers are handed to the hosting activity, so the
            // context must be a MainActivity or this cast throws ClassCastException.
            GalleryHolder holder1 = (GalleryHolder) holder;
            ((MainActivity) context).loadNativeAd(holder1.headerLayout, holder1.footerLayout);
        } else {
            final GalleryHolder holder1 = (GalleryHolder) holder;

            try {
                // The folder name is treated as a path: only its last segment is shown and passed
                // to FileUtils.albumIconResId.
                File f = new File(AppState.albumGrid.get(position).getName());
                holder1.typeIcon.setImageResource(FileUtils.albumIconResId(f.getName()));
                holder1.nameText.setText(f.getName());
                int files = AppState.albumGrid.get(position).getCount();
                // A count of 12 shows as "(12)".
                holder1.countText.setText("(" + files + ")");
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The video badge shows only for MediaStore's video media type; otherwise it is set to
            // GONE, so a recycled holder never keeps an earlier badge.
            holder1.videoIcon.setVisibility(AppState.albumGrid.get(position).getMediaType() == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? View.VISIBLE : View.GONE);
            Glide.with(context).load(AppState.albumGrid.get(position).getPath()).into(holder1.thumbnail);

            // Fresh listeners are set on every bind, so a recycled holder drops the previous
            // position's handlers. The album listener keeps the position it was bound with, while
            // the menu path reads the holder's adapter position when it is used.
            holder1.menuButton.setOnClickListener(new MenuClickListener(this,holder1));
            holder1.itemLayout.setOnClickListener(new AlbumClickListener(this,position));
        }

    }

    /**
     * Deletes one folder's files off the main thread, then drops the folder from AppState.albumGrid.
     */
    class DeleteTask extends AsyncTask<Folder, Void, String> {

        /**
         * Opened in onPreExecute and closed in onPostExecute, so it can only be used while the
         * task runs.
         */
        DatabaseHelper deleter;
        Dialog progressDialog;
        /**
         * Set only after the loop completes, so onPostExecute can remove this exact object from
         * the grid.
         */
        Folder folder;
        /**
         * Set when any matching file fails to delete and never cleared, so a single failure makes
         * the result "fail".
         */
        boolean failed;

        @Override
        public String doInBackground(Folder... params) {
            try {
                // Walking backwards means removing index i never shifts entries not yet visited.
                // The Favorite album holds the favourites, not the album of its first one.
                boolean favorites = params[0].getName().equalsIgnoreCase("Favorite");
                for (int i = AppState.allMedia.size() - 1; i >= 0; i--) {
                    // For the Favorite album, membership is looked up in the database by media id;
                    // for any other album, an item matches when its bucket id equals the folder's.
                    if (favorites ? deleter.isFavorite(AppState.allMedia.get(i).getMediaId())
                            : AppState.allMedia.get(i).getBucketId().equals(params[0].getBucketId())) {
                        boolean b = FileUtils.deleteMedia(context, AppState.allMedia.get(i));
                        if (b) {

                            // Called for every deleted item, favourite or not, before that item
                            // leaves the shared list.
                            deleter.removeFavorite(AppState.allMedia.get(i).getMediaId());
                            AppState.allMedia.remove(i);
                        } else {
                            failed = true;
                        }
                    }
                }
                // The folder leaves the grid only when all its files were deleted, on the UI
                // thread, which lays the grid out from albumGrid.
                folder = params[0];
                // On "fail", the media already deleted stay out of allMedia, but the folder stays
                // in the grid.
                return failed ? "fail" : "success";
            } catch (Exception e) {
                e.printStackTrace();
                // null means an exception ended the loop; onPostExecute then shows no toast and
                // leaves the grid unchanged.
                return null;
            }
        }

        /**
         * Runs on the UI thread before doInBackground, so the database helper exists before the
         * loop uses it. The dialog cannot be cancelled and blocks the screen until onPostExecute
         * dismisses it.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            deleter = new DatabaseHelper(context);
            progressDialog = new Dialog(context, R.style.AppTheme_NoActionBar);
            progressDialog.setContentView(R.layout.progress_dialog_progress);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            DialogUtils.dismiss(progressDialog);

            try {
                deleter.close();
                if (result != null) {
                    if (result.equals("success")) {
                        // Removes the folder as an object rather than by index, so the index it
                        // held when the delete started does not matter.
                        AppState.albumGrid.remove(folder);
                        notifyDataSetChanged();
                        Toast.makeText(context, "Delete successful", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Delete failed", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both row kinds use this holder, and it looks up every id whatever layout it wraps; ids the
     * layout lacks leave their field null.
     */
    public class GalleryHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView nameText;
        ImageView typeIcon, videoIcon;
        TextView countText;
        RelativeLayout itemLayout;
        ImageView menuButton;

        LinearLayout headerLayout;
        RelativeLayout footerLayout;

        GalleryHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
            nameText = (TextView) itemView.findViewById(R.id.txt_name);
            videoIcon = (ImageView) itemView.findViewById(R.id.icon_video);
            typeIcon = (ImageView) itemView.findViewById(R.id.icon_album);
            countText = (TextView) itemView.findViewById(R.id.txt_count);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.layout_item_album);
            menuButton = (ImageView) itemView.findViewById(R.id.button_menu);

            headerLayout = (LinearLayout) itemView.findViewById(R.id.layoutAdMobBanner);
            footerLayout = (RelativeLayout) itemView.findViewById(R.id.btnCreateFolder);
        }
    }




    /**
     * Events from the interstitial go to an InterstitialListener that holds this adapter.
     */
    public void initAds() {

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial_id));
        interstitialAd.setAdListener(new InterstitialListener(this));

    }

    /**
     * Does nothing when initAds has not set interstitialAd.
     */
    public void loadAd() {
        if (interstitialAd != null) {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public void showAd() {
        // Shows nothing unless interstitialAd exists and its check passes.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
