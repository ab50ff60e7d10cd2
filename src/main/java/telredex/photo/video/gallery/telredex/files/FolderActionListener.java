/*
 * Asks the folder selection activity to confirm its current choice through confirmSelection when
 * the view is clicked.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;

class FolderActionListener implements View.OnClickListener {

  final FolderSelectionActivity activity;

  FolderActionListener(FolderSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.confirmSelection();
  }
}
