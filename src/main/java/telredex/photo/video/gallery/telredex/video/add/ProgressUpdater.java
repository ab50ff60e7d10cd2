/*
 * Copies the activity's progress field into its progress bar; it touches a view, so it has to run
 * on the UI thread.
 */
package telredex.photo.video.gallery.telredex.video.add;

class ProgressUpdater implements Runnable {
    final AddVideoActivity activity;

    ProgressUpdater(AddVideoActivity addVideoActivity) {
        this.activity = addVideoActivity;
    }

    @Override
    public void run() {
        this.activity.progressBar.setProgress(this.activity.progress);
    }
}
