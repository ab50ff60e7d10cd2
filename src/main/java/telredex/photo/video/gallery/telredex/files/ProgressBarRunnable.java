/*
 * Runnable that copies the activity's progress value into its progress bar; it must run on the UI
 * thread because it touches a view.
 */
package telredex.photo.video.gallery.telredex.files;

        class ProgressBarRunnable implements Runnable {
        final FileSelectionActivity activity;

        ProgressBarRunnable(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void run() {
        activity.progressBar.setProgress(activity.progress);
        }
        }
