/*
 * Runnable that takes the screen out of selection mode after a move task: it hides the progress
 * display and the unhide button, resets toolbar items and icon, clears selectionMode, and reloads
 * the list. It touches views, so it must run on the UI thread.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;

import telredex.photo.video.gallery.telredex.R;

        class UnhideCleanupRunnable implements Runnable {
        final FileMoveTask moveTask;

        UnhideCleanupRunnable(FileMoveTask fileMoveTask) {
            moveTask = fileMoveTask;
        }

        public void run() {
        moveTask.activity.hideProgress();
        moveTask.activity.btnUnhide.setVisibility(View.GONE);

            // Each menu item field is checked for null before use, so the cleanup still completes
            // when that item is not set.
            if (moveTask.activity.editItem != null) {
                moveTask.activity.editItem.setVisible(true);
            }
            if (moveTask.activity.selectAllItem != null) {
                moveTask.activity.selectAllItem.setVisible(false);
                moveTask.activity.selectAllItem.setIcon(R.drawable.disabled_checkbox);
            }
            if (moveTask.activity.actionItem != null) {
                moveTask.activity.actionItem.setVisible(false);
            }

            moveTask.activity.selectionMode = false;
            moveTask.activity.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

            // The list is reloaded last, so refreshList sees selectionMode already false.
            moveTask.activity.refreshList();
        }
}
