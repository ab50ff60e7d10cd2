/*
 * Forwards clicks on the fabAdd view, which FilesActivity_ViewBinding wires up, to the activity's
 * shared onClick. Rapid repeat taps are dropped by butterknife's debouncing base before doClick
 * runs.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFolderClickListener extends DebouncingOnClickListener {

  final FilesActivity_ViewBinding binding;
  final FilesActivity activity;

  AddFolderClickListener(
      FilesActivity_ViewBinding binding,
      FilesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
