/*
 * Runnable posted by the import timer task to show progress sized to the full count of import
 * files.
 */
package telredex.photo.video.gallery.telredex.files;

        class ProgressMaxRunnable implements Runnable {
        final ImportTimerTask task;

        ProgressMaxRunnable(ImportTimerTask importTimerTask) {
            task = importTimerTask;
        }

        public void run() {
        task.activity.showProgress(task.activity.importFiles.size());
        }
}
