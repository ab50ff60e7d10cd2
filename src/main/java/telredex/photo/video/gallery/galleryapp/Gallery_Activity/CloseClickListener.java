/*
 * Closes the ShareEditImageActivity it was built with by calling finish on it whenever the view it
 * is set on gets clicked.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final ShareEditImageActivity activity;

    CloseClickListener(ShareEditImageActivity shareEditImageActivity) {
        this.activity = shareEditImageActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
