/*
 * Dialog button listener that lets the activity act on the confirmation first and then dismisses
 * the stored AlertDialog.
 */
package telredex.photo.video.gallery.telredex.video;

import android.content.DialogInterface;

class PositiveClickListener implements android.content.DialogInterface.OnClickListener {
  final android.support.v7.app.AlertDialog dialog;

  PositiveClickListener(VideoActivity videoactivity, android.support.v7.app.AlertDialog alertDialog) {
    activity = videoactivity;
    dialog = alertDialog;
  }

  public void onClick(DialogInterface dialoginterface, int i) {
    // Called before dismiss, so the activity handles the confirmation while the dialog is still
    // showing.
    activity.onDialogConfirmed();
    dialog.dismiss();
  }

  final VideoActivity activity;
}
