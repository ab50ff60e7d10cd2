/*
 * Timer task that copies a list of file paths, one per tick, into the audio storage directory. It
 * uses state shared with AudioActivity: copyIndex is the next file, readyForNext gates each copy,
 * and copyTimer is cancelled when the list is finished. UI updates are posted through
 * runOnUiThread because the task runs on the timer's thread.
 */
package telredex.photo.video.gallery.telredex.audio;

import java.io.File;
import java.util.List;
import java.util.TimerTask;

import telredex.photo.video.gallery.telredex.app.StoragePaths;

class FileCopyTask extends TimerTask {
    final AudioActivity activity;
    final List files;

    FileCopyTask(AudioActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void run() {
        // Completion check: with three files, the copies run at indexes 0, 1 and 2, and a later
        // tick sees copyIndex == 3. The timer is then stopped, the index is reset for the next
        // batch, and the menu is restored.
        if (activity.copyIndex == files.size()) {
            activity.copyTimer.cancel();
            activity.copyIndex = 0;
            activity.runOnUiThread(new ResetMenuRunnable(this));
        } else if (activity.readyForNext) {
            // Starts the next copy only once the previous one has signalled completion
            activity.runOnUiThread(new ShowCountRunnable(this));
            activity.readyForNext = false;
            // Each list entry is cast to a String path, so the list must hold only strings.
            File sourceFile = new File((String) files.get(activity.copyIndex));
            File destDir = new File(StoragePaths.audioDir);
            if (!destDir.exists())
                destDir.mkdirs();
            // The destination keeps the source file's name inside the audio directory. The index
            // advances right after copyFile is called, not when the copy finishes.
            activity.copyFile(sourceFile, new File(StoragePaths.audioDir, sourceFile.getName()));
            activity.copyIndex++;
        }
    }
}
