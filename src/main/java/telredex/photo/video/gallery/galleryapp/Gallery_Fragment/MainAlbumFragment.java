/*
 * Shows albums in a two-column grid, where AlbumSpanSizeLookup lets null entries in
 * AppState.albumGrid span a full row. Each onCreateView starts a LoadAlbumsTask. The task shows an
 * uncancellable progress dialog and runs FileUtils.loadMedia and then loadAlbums on a background
 * thread. Back on the main thread it dismisses the dialog and either creates the GalleryAdapter or
 * refreshes it. The adapter is given only the activity, no list.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Fragment;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import gallery.ui.GalleryAdapter;
import telredex.photo.video.gallery.galleryapp.R;

import app.ui.DialogUtils;
import app.ui.FileUtils;

public class MainAlbumFragment extends Fragment {
    private GalleryAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set once the adapter is created; later loads only refresh it, unless the view was made
     * again and its grid has no adapter yet.
     */
    private boolean loaded = false;

    /**
     * Each call replaces both the adapter field and the grid's adapter with a new GalleryAdapter.
     */
    private void initAdapter() {
        adapter = new GalleryAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment, viewGroup, false);
        recyclerView = inflate.findViewById(R.id.recycler_view);

        // The span count of 2 must equal the full-row span that AlbumSpanSizeLookup returns for
        // null entries.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new AlbumSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);

        // A new task runs on every view creation, so each time the view is made again, media and
        // albums are reloaded.
        new LoadAlbumsTask().execute();
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    private class LoadAlbumsTask extends AsyncTask<Void, Void, Void> {
        Dialog progressDialog;

        @Override
        public Void doInBackground(Void... voidArr) {
            try {
                // loadMedia runs before loadAlbums, and any exception from either is printed and
                // swallowed, so onPostExecute still dismisses the dialog and binds the grid.
                FileUtils.loadMedia(getActivity());
                FileUtils.loadAlbums(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            DialogUtils.dismiss(progressDialog);
            // First run, or a view made again, creates the adapter; later runs only refresh it
            if (!MainAlbumFragment.this.loaded || recyclerView.getAdapter() == null) {
                MainAlbumFragment.this.initAdapter();
                MainAlbumFragment.this.loaded = true;
            } else if (MainAlbumFragment.this.adapter != null) {
                MainAlbumFragment.this.adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new Dialog(MainAlbumFragment.this.getActivity(), R.style.AppCompatAlertDialogStyle);
            progressDialog.setContentView(R.layout.progress_loading);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
