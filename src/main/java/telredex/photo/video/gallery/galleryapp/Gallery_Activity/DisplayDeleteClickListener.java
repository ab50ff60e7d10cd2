/*
 * Deletes the item on the viewer's current page after the user confirms. On success it drops the
 * item from favorites and from the shared AppState.items list, then refreshes the pager and title.
 * Whatever happens, the dialog is closed, and the activity finishes once the list is empty.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.ui.AppState;
import app.ui.DialogUtils;
import app.ui.FileUtils;

class DisplayDeleteClickListener implements View.OnClickListener {

    final DisplayImageActivity activity;
    final Dialog dialog;

    DisplayDeleteClickListener(DisplayImageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        try {
            // The pager's own current page is read at click time, so the index matches what the
            // user sees.
            this.activity.currentPosition = this.activity.viewPager.getCurrentItem();
            if (FileUtils.deleteMedia(this.activity, AppState.items.get(this.activity.currentPosition))) {
                // The media id is read from the list entry, so the favorite must be removed before
                // that entry is removed from the list.
                this.activity.database.removeFavorite((AppState.items.get(this.activity.currentPosition)).getMediaId());
                AppState.items.remove(this.activity.currentPosition);
                this.activity.pagerAdapter.notifyDataSetChanged();
                // The pager reports no page change when the index stays, so the title and the
                // file that share acts on follow the page now shown here.
                if (AppState.items.size() > 0) {
                    new DisplayPageChangeListener(this.activity).onPageSelected(this.activity.viewPager.getCurrentItem());
                }
                Toast.makeText(this.activity, "Delete successful", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            // Any failure, such as a bad index, is only printed; the dialog is still dismissed
            // below.
            ex.printStackTrace();
        }

        DialogUtils.dismiss(this.dialog);
        // This also runs when deletion failed, so an empty list always closes the viewer.
        if (AppState.items.size() <= 0) {
            this.activity.finish();
        }

    }

}
