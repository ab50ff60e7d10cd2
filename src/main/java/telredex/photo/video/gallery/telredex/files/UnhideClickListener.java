package telredex.photo.video.gallery.telredex.files;

import android.view.View;

/**
 * Passes the view through unchanged, so FilesActivity.onClick must tell buttons apart by the view.
 */
class UnhideClickListener extends L.b_2 {

  final FilesActivity_ViewBinding binding;
  final FilesActivity activity;

  UnhideClickListener(
      FilesActivity_ViewBinding binding,
      FilesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
