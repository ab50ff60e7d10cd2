/*
 * Closes the folder selection screen when the view is clicked, by finishing the activity with no
 * other change made first.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

  final FolderSelectionActivity activity;

  CloseClickListener(FolderSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
