/*
 * Click handler made for each bound row by the grid adapter; it keeps one album and asks the
 * adapter's fragment to open it by title.
 */
package telredex.photo.video.gallery.telredex.album.adapter;

import android.view.View;

import model.Album;

class AlbumClickListener implements View.OnClickListener {
    final Album album;
    final AlbumsGridAdapter adapter;

    AlbumClickListener(AlbumsGridAdapter adapter, Album album) {
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.openAlbum(album.getTitle());
    }
}
