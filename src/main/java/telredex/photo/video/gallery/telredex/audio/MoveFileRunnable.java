/*
 * Runnable wrapper that calls the activity's moveFile for one file, so the move can be posted to
 * another thread or queue.
 */
package telredex.photo.video.gallery.telredex.audio;

import java.io.File;

class MoveFileRunnable implements Runnable {
    final AudioActivity activity;
    final File file;

    MoveFileRunnable(AudioActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        activity.moveFile(file);
    }
}
