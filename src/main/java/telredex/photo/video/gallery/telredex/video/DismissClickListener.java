/*
 * Dialog button listener that closes the AlertDialog given to its constructor, whichever button or
 * dialog reported the click.
 */
package telredex.photo.video.gallery.telredex.video;

import android.content.DialogInterface;

class DismissClickListener implements android.content.DialogInterface.OnClickListener {
  final android.support.v7.app.AlertDialog dialog;

  DismissClickListener(VideoActivity videoactivity, android.support.v7.app.AlertDialog alertDialog) {
    activity = videoactivity;
    dialog = alertDialog;
  }

  public void onClick(DialogInterface dialoginterface, int i) {
    dialog.dismiss();
  }

  final VideoActivity activity;
}
