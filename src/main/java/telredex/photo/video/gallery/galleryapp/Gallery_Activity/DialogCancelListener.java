package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.app.Dialog;
import android.view.View;

import app.ui.DialogUtils;

/**
 * Cancel button of the copy / move dialog: closes it, nothing is copied or moved.
 */
class DialogCancelListener implements View.OnClickListener {

    final DisplayItemAlbumActivity activity;
    final Dialog dialog;

    DialogCancelListener(DisplayItemAlbumActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        DialogUtils.dismiss(this.dialog);
    }

}
