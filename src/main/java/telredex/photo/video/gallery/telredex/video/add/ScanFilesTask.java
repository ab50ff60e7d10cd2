/*
 * Timer task that copies queued file paths into the activity's targetDir, at most one per tick,
 * using state it shares with AddVideoActivity: fileIndex, canCopyNext, copyDone and timer.
 */
package telredex.photo.video.gallery.telredex.video.add;

import java.io.File;
import java.util.List;
import java.util.TimerTask;

class ScanFilesTask extends TimerTask {
    final AddVideoActivity activity;
    final List files;

    ScanFilesTask(AddVideoActivity addVideoActivity, List list) {
        this.activity = addVideoActivity;
        this.files = list;
    }

    // Copies the next queued file on each tick once the previous one is done; stops when all are copied.
    @Override
    public void run() {
        // With 3 paths, once three copies have raised fileIndex to 3, the next tick lands here and
        // ends the batch.
        if (this.activity.fileIndex == this.files.size()) {
            // Cancelling stops later ticks; the current run still completes.
            this.activity.timer.cancel();
            this.activity.copyDone = true;
            this.activity.runOnUiThread(new RefreshRunnable(this));
        } else if (this.activity.canCopyNext) {
            this.activity.runOnUiThread(new NotifyCountRunnable(this));
            // Cleared before copying, so later ticks skip work until canCopyNext is set again;
            // this task never sets it back.
            this.activity.canCopyNext = false;
            // The list is raw, so each element is cast to String; any other element type throws
            // ClassCastException.
            File file = new File((String) this.files.get(this.activity.fileIndex));
            this.activity.copyFile(file, new File(this.activity.targetDir, file.getName()));
            this.activity.fileIndex++;
            this.activity.copyDone = true;
        }
    }
}
