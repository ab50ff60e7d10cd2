/*
 * Runnable posted when the import finishes; it hides the progress display and then reloads the
 * file list.
 */
package telredex.photo.video.gallery.telredex.files;

        class RefreshListRunnable implements Runnable {
        final ImportTimerTask task;

        RefreshListRunnable(ImportTimerTask importTimerTask) {
            task = importTimerTask;
        }

        public void run() {
        task.activity.hideProgress();
            task.activity.refreshList();
        }
}
