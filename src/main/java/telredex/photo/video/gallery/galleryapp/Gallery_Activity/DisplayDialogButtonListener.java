/*
 * Click listener for the image viewer that only dismisses its dialog through DialogUtils, leaving
 * the viewer's state unchanged.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.app.Dialog;
import android.view.View;

import app.ui.DialogUtils;

class DisplayDialogButtonListener implements View.OnClickListener {

    final DisplayImageActivity activity;
    final Dialog dialog;

    DisplayDialogButtonListener(DisplayImageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        DialogUtils.dismiss(this.dialog);
    }

}
