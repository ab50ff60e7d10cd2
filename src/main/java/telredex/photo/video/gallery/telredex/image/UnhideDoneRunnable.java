/*
 * Runs on the UI thread once MoveFilesTask has processed every file. It clears the selection,
 * hides the unhide button, restores the menu items to their non-selection state, leaves selection
 * mode and reloads the list.
 */
package telredex.photo.video.gallery.telredex.image;

import android.view.View;

import telredex.photo.video.gallery.telredex.R;

class UnhideDoneRunnable implements Runnable {

    final MoveFilesTask task;

    UnhideDoneRunnable(MoveFilesTask moveFilesTask) {
        task = moveFilesTask;
    }

    public void run() {
        task.activity.resetSelection();
        task.activity.btnUnhide.setVisibility(View.GONE);

        // Each menu item may be null, so each one is checked before it is changed.
        if (task.activity.menuSelect != null)
            task.activity.menuSelect.setVisible(true);

        if (task.activity.menuSelectAll != null) {
            task.activity.menuSelectAll.setVisible(false);
            task.activity.menuSelectAll.setIcon(R.drawable.select_all);
        }

        if (task.activity.menuMove != null)
            task.activity.menuMove.setVisible(false);

        task.activity.selectionMode = false;
        task.activity.toolbar.setNavigationIcon(R.drawable.back);
        task.activity.refreshList();
    }
}
