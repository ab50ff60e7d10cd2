/*
 * Runnable wrapper that hands one file to the activity's static processFile, so that work can go
 * wherever a Runnable is expected.
 */
package telredex.photo.video.gallery.telredex.files;

import java.io.File;

        class FileActionRunnable implements Runnable {
        final FileSelectionActivity activity;
        final File file;

        FileActionRunnable(FileSelectionActivity fileSelectionActivity, File file) {
        activity = fileSelectionActivity;
            this.file = file;
            }

            public void run() {
                FileSelectionActivity.processFile(activity, file);
                }
}
