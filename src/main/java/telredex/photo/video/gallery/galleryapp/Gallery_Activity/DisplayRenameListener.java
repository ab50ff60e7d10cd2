/*
 * Renames the current image from the text typed in a dialog, keeping the file's extension. An
 * empty name shows an error on the field. On success it updates the shared item, the title and
 * currentFile, then closes the dialog; otherwise it shows a toast and the dialog stays open.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.AppState;
import app.ui.DialogUtils;
import app.ui.FileUtils;

import java.io.File;

class DisplayRenameListener implements View.OnClickListener {

    final DisplayImageActivity activity;
    final EditText nameField;
    final Dialog dialog;

    DisplayRenameListener(DisplayImageActivity activity, EditText nameField, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        try {
            String name = this.nameField.getText().toString();
            // The field keeps focus and shows the error, and the dialog stays open for a new
            // entry.
            if (name.isEmpty()) {
                this.nameField.requestFocus();
                this.nameField.setError("Image name can not be empty!");
            } else {
                // The new name keeps the current file's extension, if it has one
                String oldName = this.activity.currentFile.getName();
                // Example: current name "IMG_01.jpg" with typed "beach" gives lastIndexOf(".") =
                // 6, so the suffix is ".jpg" and the result is "beach.jpg". A name with no dot
                // gives an empty suffix. "a.tar.gz" keeps only ".gz".
                String newPath = FileUtils.renameMedia(this.activity, AppState.items.get(this.activity.currentPosition), name + oldName.substring(oldName.contains(".") ? oldName.lastIndexOf(".") : oldName.length()));
                // A null path from renameMedia means the rename did not take place.
                if (newPath != null) {
                    (AppState.items.get(this.activity.currentPosition)).setMediaPath(newPath);
                    this.activity.titleText.setText((new File(newPath)).getName());
                    this.activity.currentFile = new File(newPath);
                    DialogUtils.dismiss(this.dialog);
                } else {
                    Toast.makeText(this.activity, "Try different name", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ex) {
            // Exceptions are only printed, and the dialog is left open.
            ex.printStackTrace();
        }

    }

}
