/*
 * Click handler for the confirm button of an AlertDialog shown by AudioActivity; it calls the
 * activity's confirm action and then closes the dialog.
 */
package telredex.photo.video.gallery.telredex.audio;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final AudioActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    ConfirmDialogListener(AudioActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity acts before the dialog is dismissed.
        activity.onConfirmed();
        this.dialog.dismiss();
    }
}
