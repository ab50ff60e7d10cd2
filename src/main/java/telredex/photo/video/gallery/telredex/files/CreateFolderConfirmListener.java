/*
 * Creates a folder named by the dialog's text inside the selection activity's current folder, then
 * reloads the list.
 */
package telredex.photo.video.gallery.telredex.files;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.File;

class CreateFolderConfirmListener implements DialogInterface.OnClickListener {

  final CreateFolderClickListener owner;
  final EditText nameInput;

  CreateFolderConfirmListener(CreateFolderClickListener owner, EditText nameInput) {
    this.owner = owner;
    this.nameInput = nameInput;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    String value = nameInput.getText().toString();
    // Empty text is skipped and the list is not refreshed. A name made only of spaces still passes
    // this length test.
    if (value != null && !(value.length() <= 0)) {
      // mkdirs also creates missing parents, so the input "a/b" typed in /sdcard/Pictures creates
      // /sdcard/Pictures/a/b. Its boolean result is ignored, and the list is refreshed either way.
      new File(owner.activity.currentFolder.getPath() + "/" + value + "/")
          .mkdirs();
      owner.activity.refreshList();
    }
  }
}
