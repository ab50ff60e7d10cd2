package telredex.photo.video.gallery.telredex.image;

import android.content.DialogInterface;
import android.support.v7.app.n_2;

class UnhideDialogListener implements DialogInterface.OnClickListener {
    final ImageActivity activity;

    final n_2 dialog;

    UnhideDialogListener(ImageActivity activity, n_2 alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    /**
     * Ignores which button fired; unhide runs before the dialog is dismissed.
     */
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.unhide();
        this.dialog.dismiss();
    }
}
