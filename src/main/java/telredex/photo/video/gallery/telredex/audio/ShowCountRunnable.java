/*
 * Shows the activity's progress display sized to the total number of files in the copy batch.
 */
package telredex.photo.video.gallery.telredex.audio;

class ShowCountRunnable implements Runnable {
    final FileCopyTask task;

    ShowCountRunnable(FileCopyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.showProgress(task.files.size());
    }
}
