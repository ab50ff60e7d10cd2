/*
 * Dialog button handler that closes the AlertDialog it was given and does nothing else, whatever
 * button index arrives.
 */
package telredex.photo.video.gallery.telredex.image;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ImagesActivity activity;

    final AlertDialog dialog;

    DismissDialogListener(ImagesActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    /**
     * Both arguments are ignored; the dialog stored at construction is dismissed rather than the
     * interface passed in.
     */
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
