/*
 * Runs on a Timer thread and walks the file list through fields it shares with AddAudioActivity:
 * currentIndex, readyForNext, stepFinished and targetDir. UI work is posted through runOnUiThread.
 */
package telredex.photo.video.gallery.telredex.audio.add;

import java.io.File;
import java.util.List;
import java.util.TimerTask;

// Moves one file per timer tick until every file in the list has been handled.
class FileCopyTask extends TimerTask {
   /**
    * The activity owns the timer and all progress state that this task reads and changes.
    */
   final telredex.photo.video.gallery.telredex.audio.add.AddAudioActivity activity;
   final List files;

   FileCopyTask(telredex.photo.video.gallery.telredex.audio.add.AddAudioActivity activity, List files) {
      this.activity = activity;
      this.files = files;
   }

   @Override
   public void run() {
      // With 3 files, ticks copy indexes 0, 1 and 2, and the tick that sees index 3 stops. An
      // empty list stops on the first tick.
      if (this.activity.currentIndex == this.files.size()) {
         this.activity.timer.cancel();
         this.activity.stepFinished = true;
         this.activity.runOnUiThread(new RefreshListRunnable(this));
      } else if (this.activity.readyForNext) {
         // The progress update is posted before the copy, so the UI shows the step being worked
         // on.
         this.activity.runOnUiThread(new ProgressUpdateRunnable(this));
         this.activity.readyForNext = false;
         File source = new File((String)this.files.get(this.activity.currentIndex));
         // The copy keeps the source file's name inside targetDir.
         this.activity.copyFile(source, new File(this.activity.targetDir, source.getName()));
         this.activity.currentIndex++;
         this.activity.stepFinished = true;
      }

   }
}
