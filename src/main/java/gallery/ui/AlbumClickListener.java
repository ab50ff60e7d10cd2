package gallery.ui;

import android.content.Intent;
import android.view.View;

import telredex.photo.video.gallery.galleryapp.Gallery_Activity.DisplayItemAlbumActivity;
import app.ui.AppState;

class AlbumClickListener implements View.OnClickListener {

    final int position;
    final GalleryAdapter adapter;

    AlbumClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        Intent intent;

        // A folder whose name equals "Favorite", ignoring case, sets the static favourite flag
        // before the album screen starts.
        if (AppState.albumGrid.get(position).getName().equalsIgnoreCase("Favorite")) {
            AppState.isFavorite = true;
        } else {
            AppState.isFavorite = false;
        }

        intent = new Intent(adapter.context, DisplayItemAlbumActivity.class);
        intent.putExtra(AppState.albumNameKey, AppState.albumGrid.get(position).getName());
        intent.putExtra(AppState.bucketIdKey, AppState.albumGrid.get(position).getBucketId());
        adapter.context.startActivity(intent);
        // clickCount is static, so the count carries across adapter instances.
        GalleryAdapter.clickCount++;

        // show the interstitial on every second album opened
        if (GalleryAdapter.clickCount == 2) {
            adapter.showAd();
            GalleryAdapter.clickCount = 0;
        }
    }
}
