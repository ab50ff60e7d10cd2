/*
 * Posts the progress refresh, passing the total file count to the activity's updateProgress.
 */
package telredex.photo.video.gallery.telredex.audio.add;

class ProgressUpdateRunnable implements Runnable {
   final FileCopyTask task;

   ProgressUpdateRunnable(FileCopyTask task) {
      this.task = task;
   }

   @Override
   public void run() {
      this.task.activity.updateProgress(this.task.files.size());
   }
}
