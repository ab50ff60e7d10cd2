/*
 * Handles the new-folder dialog's negative button with an empty onClick. The press only closes the
 * dialog, as alert dialog buttons do by default, and no folder is made.
 */
package telredex.photo.video.gallery.telredex.files;

import android.content.DialogInterface;

class CreateFolderCancelListener implements DialogInterface.OnClickListener {

  final CreateFolderClickListener owner;

  CreateFolderCancelListener(CreateFolderClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}
