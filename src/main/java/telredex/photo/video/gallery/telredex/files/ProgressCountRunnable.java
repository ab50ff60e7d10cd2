/*
 * Runnable that shows the activity's progress display sized to the number of files in the move
 * task.
 */
package telredex.photo.video.gallery.telredex.files;

        class ProgressCountRunnable implements Runnable {
        final FileMoveTask moveTask;

        ProgressCountRunnable(FileMoveTask fileMoveTask) {
            moveTask = fileMoveTask;
        }

        public void run() {
        moveTask.activity.showProgress(moveTask.files.size());
        }
}
