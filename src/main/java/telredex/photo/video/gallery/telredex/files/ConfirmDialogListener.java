/*
 * Handles a dialog button by first telling the activity that the choice was confirmed and then
 * dismissing the dialog stored at construction. The dialog passed to onClick is not the one used.
 */
package telredex.photo.video.gallery.telredex.files;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

  final FilesActivity activity;
  final android.support.v7.app.AlertDialog dialog;

  ConfirmDialogListener(FilesActivity activity, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The activity callback runs before dismissal, so the dialog is still on screen while
    // onDialogConfirmed does its work.
    activity.onDialogConfirmed();
    this.dialog.dismiss();
  }
}
