/*
 * Runnable that shows the activity's move progress, passing the size of the task's file list as
 * the total.
 */
package telredex.photo.video.gallery.telredex.video;

class UpdateProgressRunnable implements Runnable {
  final MoveFilesTask task;

  UpdateProgressRunnable(MoveFilesTask movefilestask) {
    task = movefilestask;
  }

  public void run() {
    task.activity.showMoveProgress(task.files.size());
  }
}
