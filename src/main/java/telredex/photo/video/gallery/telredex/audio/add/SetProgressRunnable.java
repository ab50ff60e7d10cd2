/*
 * Pushes the activity's current progress value into its progress bar.
 */
package telredex.photo.video.gallery.telredex.audio.add;

class SetProgressRunnable implements Runnable {
   final AddAudioActivity activity;

   SetProgressRunnable(AddAudioActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      // This touches a view, so it is meant to run on the UI thread.
      this.activity.progressBar.setProgress(this.activity.progress);
   }
}
