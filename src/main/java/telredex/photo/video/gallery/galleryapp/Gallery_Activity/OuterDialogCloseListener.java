/*
 * Click listener that dismisses the given dialog through DialogUtils. It also holds a
 * DialogCancelListener, but a click only closes the dialog.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.app.Dialog;
import android.view.View;

import app.ui.DialogUtils;

class OuterDialogCloseListener implements View.OnClickListener {

    final DialogCancelListener outer;
    final Dialog dialog;

    OuterDialogCloseListener(DialogCancelListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        DialogUtils.dismiss(this.dialog);
    }

}
