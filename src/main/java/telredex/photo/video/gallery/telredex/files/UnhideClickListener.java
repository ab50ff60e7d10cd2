/*
 * Forwards clicks on the btnUnhide view, which FilesActivity_ViewBinding wires up, to the
 * activity's shared onClick after butterknife's debouncing base has dropped rapid repeat taps.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnhideClickListener extends DebouncingOnClickListener {

  final FilesActivity_ViewBinding binding;
  final FilesActivity activity;

  UnhideClickListener(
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
