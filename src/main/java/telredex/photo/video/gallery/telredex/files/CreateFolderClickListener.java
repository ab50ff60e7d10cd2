/*
 * On a click, shows a dialog with a text field that asks for a folder name. The OK button hands
 * that field to CreateFolderConfirmListener, which makes the folder, and Cancel uses
 * CreateFolderCancelListener.
 */
package telredex.photo.video.gallery.telredex.files;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import telredex.photo.video.gallery.telredex.R;

class CreateFolderClickListener implements View.OnClickListener {

  final FolderSelectionActivity activity;

  CreateFolderClickListener(FolderSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    // The dialog takes its context from the clicked view, so it is shown over that view's window.
    AlertDialog.Builder alert = new AlertDialog.Builder(v.getContext());

    // The title and message are read from string resources by their ids.
    alert.setTitle(activity.getString(2131689474));
    alert.setMessage(activity.getString(2131689472));

    // Set an EditText view to get user input
    EditText input = new EditText(v.getContext());

    alert.setView(input);

    // The confirm listener keeps a reference to this EditText and reads its text only when OK is
    // pressed, not now.
    alert.setPositiveButton(activity.getString(R.string.ok), new CreateFolderConfirmListener(this, input));
    alert.setNegativeButton(activity.getString(R.string.cancel),
        new CreateFolderCancelListener(this));
    // show() does not block, so onClick returns at once and any folder is made later in the button
    // callback.
    alert.show();
  }
}
