/*
 * Timer task that moves the files in a path list, one per run, into StoragePaths.filesDir, keeping
 * its progress in fields of FilesActivity. Each run either ends the batch or, when readyToMove is
 * set, posts a progress update and moves the file at currentIndex.
 */
package telredex.photo.video.gallery.telredex.files;

import java.io.File;
import java.util.List;
import java.util.TimerTask;

import telredex.photo.video.gallery.telredex.app.StoragePaths;

class FileMoveTask extends TimerTask {
    final FilesActivity activity;
    final List files;

    FileMoveTask(FilesActivity filesActivity, List list) {
        this.activity = filesActivity;
        this.files = list;
    }

    @Override
    public void run() {
        // Checked first, so the run after the last move cancels the timer, resets the index for
        // the next batch and posts the cleanup to the UI thread.
        if (this.activity.currentIndex == this.files.size()) {
            this.activity.moveTimer.cancel();
            this.activity.currentIndex = 0;
            this.activity.runOnUiThread(new UnhideCleanupRunnable(this));
        } else if (this.activity.readyToMove) {
            this.activity.runOnUiThread(new ProgressCountRunnable(this));
            // Cleared before the move, so later runs do nothing until the flag is set true again.
            this.activity.readyToMove = false;
            // Example: with two paths, runs move index 0 and then index 1, and the next run sees
            // currentIndex == 2 and stops.
            File file = new File((String) this.files.get(this.activity.currentIndex));
            File file2 = new File(StoragePaths.filesDir);
            if (!file2.exists()) {
                file2.mkdirs();
            }
            // The file keeps its name inside the target folder.
            this.activity.moveFile(file, new File(StoragePaths.filesDir, file.getName()));
            this.activity.currentIndex++;
        }
    }
}
