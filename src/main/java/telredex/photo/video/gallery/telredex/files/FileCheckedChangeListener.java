/*
 * Reports a row's checkbox toggle to the activity as a checked or unchecked file name. The
 * adapter's activity must be a FileSelectionActivity, or the cast throws.
 */
package telredex.photo.video.gallery.telredex.files;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class FileCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  final FileSelectionAdapter adapter;
  final CheckBox checkBox;
  final int position;

  FileCheckedChangeListener(FileSelectionAdapter adapter, CheckBox checkBox, int position) {
    this.adapter = adapter;
    this.checkBox = checkBox;
    this.position = position;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Reads the box's current state instead of the isChecked argument; both come from the same
    // box. The position indexes names, so turning on row 2 calls setFileChecked(true, names[2]).
    if (checkBox.isChecked()) {
      ((FileSelectionActivity) adapter.activity)
          .setFileChecked(true, adapter.names[position]);
    } else {
      ((FileSelectionActivity) adapter.activity)
          .setFileChecked(false, adapter.names[position]);
    }
  }
}
