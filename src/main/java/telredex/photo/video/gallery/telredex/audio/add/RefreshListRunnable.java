/*
 * Runs on the UI thread when copying ends.
 */
package telredex.photo.video.gallery.telredex.audio.add;

class RefreshListRunnable implements Runnable {
   final FileCopyTask task;

   RefreshListRunnable(FileCopyTask task) {
      this.task = task;
   }

   @Override
   public void run() {
      // The progress display is dismissed before the list is reloaded.
      this.task.activity.dismissProgress();
      this.task.activity.refreshList();
   }
}
