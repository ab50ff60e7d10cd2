package telredex.photo.video.gallery.galleryapp.Gallery_Fragment;

import android.support.v7.widget.GridLayoutManager;

import app.ui.AppState;

class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MainAlbumFragment fragment;

    AlbumSpanSizeLookup(MainAlbumFragment fragment) {
        this.fragment = fragment;
    }

    // Null entries take the whole row, albums take one column
    @Override
    public int getSpanSize(int i) {
        // i indexes AppState.albumGrid directly, so that list must line up with the adapter positions.
        // 2 matches the span count set in MainAlbumFragment.
        if (AppState.albumGrid.get(i) == null) {
            return 2;
        }
        return 1;
    }
}
