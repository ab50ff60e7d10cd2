/*
 * Wraps a call to the activity's moveFile for one file so it can be posted as a Runnable.
 */
package telredex.photo.video.gallery.telredex.audio.add;

import java.io.File;

class MoveFileRunnable implements Runnable {
   final AddAudioActivity activity;
   final File file;

   MoveFileRunnable(AddAudioActivity activity, File file) {
      this.activity = activity;
      this.file = file;
   }

   @Override
   public void run() {
      this.activity.moveFile(this.file);
   }
}
