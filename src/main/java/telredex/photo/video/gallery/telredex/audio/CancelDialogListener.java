/*
 * Click handler for the cancel button of an AlertDialog shown by AudioActivity; it only closes
 * that dialog.
 */
package telredex.photo.video.gallery.telredex.audio;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final AudioActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    CancelDialogListener(AudioActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the dialog stored at construction, not the callback's parameter.
        this.dialog.dismiss();
    }
}
