/*
 * Copies the activity's current progress value into its progress bar; intended to be posted to the
 * UI thread.
 */
package telredex.photo.video.gallery.telredex.audio;

class ProgressUpdater implements Runnable {
    final AudioActivity activity;

    ProgressUpdater(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressBar.setProgress(activity.progress);
    }
}
