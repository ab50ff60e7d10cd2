package telredex.photo.video.gallery.telredex.image;

import android.content.DialogInterface;
import android.support.v7.app.n_2;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ImageActivity activity;

    final n_2 dialog;

    DismissDialogListener(ImageActivity activity, n_2 alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    /**
     * Only dismisses the dialog, whichever button fired; the activity is not called.
     */
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
