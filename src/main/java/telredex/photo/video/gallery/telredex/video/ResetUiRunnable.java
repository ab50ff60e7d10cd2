/*
 * Posted by MoveFilesTask after the last file is handled. It ends selection mode: it clears the
 * selection, hides the unhide button, restores the normal menu items, resets the navigation icon
 * and reloads the video list.
 */
package telredex.photo.video.gallery.telredex.video;

import android.view.View;

class ResetUiRunnable implements Runnable {
  final MoveFilesTask task;

  ResetUiRunnable(MoveFilesTask movefilestask) {
    task = movefilestask;
  }

  public void run() {
    task.activity.resetSelection();
    task.activity.btnUnhide.setVisibility(View.GONE);
    // The menu item fields can be null, so each one is checked before it is used.
    if (task.activity.normalModeItem != null) {
      task.activity.normalModeItem.setVisible(true);
    }
    if (task.activity.selectToggleItem != null) {
      task.activity.selectToggleItem.setVisible(false);
      task.activity.selectToggleItem.setIcon(2131230915);
    }
    if (task.activity.selectionModeItem != null) {
      task.activity.selectionModeItem.setVisible(false);
    }
    task.activity.selectionMode = false;
    task.activity.toolbar.setNavigationIcon(2131230911);
    // The reload comes last, after selectionMode has been set to false.
    task.activity.reloadVideos();
  }
}
