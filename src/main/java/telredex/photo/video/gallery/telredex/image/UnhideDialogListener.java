/*
 * Dialog button handler that starts the activity's unhide process and then closes the dialog,
 * whatever button index is passed.
 */
package telredex.photo.video.gallery.telredex.image;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

class UnhideDialogListener implements DialogInterface.OnClickListener {
    final ImagesActivity activity;

    final AlertDialog dialog;

    UnhideDialogListener(ImagesActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    /**
     * startUnhide runs before dismiss, so the work begins while the dialog is still showing; the
     * which value is never checked.
     */
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.startUnhide();
        this.dialog.dismiss();
    }
}
