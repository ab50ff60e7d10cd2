/*
 * Closes the dialog stored at construction when a button is pressed, without telling the activity.
 * The dialog passed to onClick is not used.
 */
package telredex.photo.video.gallery.telredex.files;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

  final FilesActivity activity;
  final android.support.v7.app.AlertDialog dialog;

  DismissDialogListener(FilesActivity activity, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.dialog.dismiss();
  }
}
