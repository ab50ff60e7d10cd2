/*
 * Confirm button for the album activity's delete dialog: it dismisses the dialog, then starts
 * deleting the selected items in a background task.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.app.Dialog;
import android.view.View;

import app.ui.DialogUtils;

class AlbumDialogConfirmListener implements View.OnClickListener {

    final DisplayItemAlbumActivity activity;
    final Dialog dialog;

    AlbumDialogConfirmListener(DisplayItemAlbumActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        DialogUtils.dismiss(this.dialog);
        // A new DeleteItemsTask is created on each click, after the dialog has been dismissed.
        this.activity.new DeleteItemsTask().execute();
    }

}
