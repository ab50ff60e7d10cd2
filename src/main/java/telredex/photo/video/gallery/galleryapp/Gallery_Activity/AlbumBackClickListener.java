/*
 * Click listener that passes taps to the album activity's onBackPressed, so the view behaves like
 * the system back key.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.view.View;

class AlbumBackClickListener implements View.OnClickListener {

    final DisplayItemAlbumActivity activity;

    AlbumBackClickListener(DisplayItemAlbumActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }

}
