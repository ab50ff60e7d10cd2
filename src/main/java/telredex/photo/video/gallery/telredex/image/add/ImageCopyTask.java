package telredex.photo.video.gallery.telredex.image.add;

import java.io.File;
import java.util.List;
import java.util.TimerTask;

// Copies one file per tick into the destination folder until the list is done.
class ImageCopyTask extends TimerTask {
        final AddImageActivity activity;
        final List files;

        ImageCopyTask(AddImageActivity activity, List files) {
            this.activity = activity;
            this.files = files;
        }

        @Override
        public void run() {
            // Equality ends the run, so currentIndex must advance by exactly one per copy. An
            // empty list finishes on the first tick.
            if (this.activity.currentIndex == this.files.size()) {
                // The timer is cancelled and the index reset before the done work is posted, so no
                // further tick can copy and the next batch starts from its first file.
                this.activity.timer.cancel();
                this.activity.currentIndex = 0;
                this.activity.copyStepDone = true;
                this.activity.runOnUiThread(new ScanDoneRunnable(this));
            } else if (this.activity.canCopyNext) {
                this.activity.runOnUiThread(new ProgressUpdateRunnable(this));
                // Cleared before copying; ticks that come before canCopyNext is set true again
                // copy nothing.
                this.activity.canCopyNext = false;
                File source = new File((String) this.files.get(this.activity.currentIndex));
                // Runs on the timer thread; the copy keeps the source's file name inside
                // destinationDir.
                this.activity.copyFile(source, new File(this.activity.destinationDir, source.getName()));
                this.activity.currentIndex++;
                this.activity.copyStepDone = true;
            }
        }
    }
