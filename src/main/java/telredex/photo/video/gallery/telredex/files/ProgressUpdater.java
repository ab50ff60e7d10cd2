/*
 * Copies the progress value stored on FilesActivity into its progress bar, reading the value when
 * the runnable runs rather than when it is created.
 */
package telredex.photo.video.gallery.telredex.files;

class ProgressUpdater implements Runnable {
    final FilesActivity activity;

    ProgressUpdater(FilesActivity filesActivity) {
        this.activity = filesActivity;
    }

    @Override
    public void run() {
        this.activity.progressBar.setProgress(this.activity.progress);
    }
}
