/*
 * Runs on the UI thread when FileCopyTask has finished every file: it hides the progress display,
 * leaves selection mode, restores the normal menu and toolbar, and reloads the list.
 */
package telredex.photo.video.gallery.telredex.audio;

import android.view.View;

class ResetMenuRunnable implements Runnable {
    final FileCopyTask task;

    ResetMenuRunnable(FileCopyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.hideProgress();
        task.activity.btnUnhide.setVisibility(View.GONE);
        // Each menu item is skipped if null, so this works before the menu items are assigned.
        if (task.activity.normalMenuItem != null)
            task.activity.normalMenuItem.setVisible(true);
        if (task.activity.toggleMenuItem != null) {
            task.activity.toggleMenuItem.setVisible(false);
            task.activity.toggleMenuItem.setIcon(2131230915);
        }
        if (task.activity.selectionMenuItem != null)
            task.activity.selectionMenuItem.setVisible(false);
        // Leaves selection mode before the list is refreshed.
        task.activity.selectionMode = false;
        task.activity.toolbar.setNavigationIcon(2131230911);
        task.activity.refreshList();
    }
}
