/*
 * Runnable that passes the task's total file count to the images screen's updateCount, on the UI
 * thread.
 */
package telredex.photo.video.gallery.telredex.image;

class UpdateCountRunnable implements Runnable{

    final MoveFilesTask task;

    UpdateCountRunnable(MoveFilesTask moveFilesTask){
        task=moveFilesTask;
    }

    public void run() {
        task.activity.updateCount(task.files.size());
    }
}
