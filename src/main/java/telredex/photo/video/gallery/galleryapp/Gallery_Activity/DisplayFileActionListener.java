package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.view.View;

import app.ui.AppState;
import app.ui.FileUtils;

/**
 * Opens the file at the position captured when the listener was made; that index must still be
 * valid in AppState.items at click time.
 */
class DisplayFileActionListener implements View.OnClickListener {

    final DisplayImageActivity.ImagePagerAdapter holder;
    final int position;

    DisplayFileActionListener(DisplayImageActivity.ImagePagerAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View view) {
        FileUtils.openVideo(this.holder.activity, (AppState.items.get(this.position)).getMediaPath());
    }

}
