/*
 * When run, copies the activity's current progress value into its progress bar. Run it on the UI
 * thread, since it updates a view.
 */
package telredex.photo.video.gallery.telredex.image.add;

class ProgressBarUpdater implements Runnable {
        private final AddImageActivity activity;

        ProgressBarUpdater(AddImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            this.activity.progressBar.setProgress(this.activity.progress);
        }
    }
