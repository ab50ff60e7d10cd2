/*
 * Timer task that walks the activity's file list, using the activity's currentFileIndex and
 * canMoveNext fields as state shared between ticks. On each tick it either finishes the batch or,
 * when canMoveNext allows, starts one move into StoragePaths.videoDir.
 */
package telredex.photo.video.gallery.telredex.video;

import java.io.File;
import java.util.List;
import java.util.TimerTask;

import telredex.photo.video.gallery.telredex.app.StoragePaths;

// Moves the listed files one at a time, starting the next only once the previous move has finished
class MoveFilesTask extends TimerTask {

    final VideoActivity activity;
    final List files;

    MoveFilesTask(VideoActivity videoactivity, List list) {
        activity = videoactivity;
        files = list;
    }

    @Override
    public void run() {
        // Reaching the list size means every file has been started, so the timer is stopped, the
        // index is reset for the next batch and the UI reset is posted. An empty list ends on the
        // first tick.
        if (activity.currentFileIndex == files.size()) {
            activity.moveTimer.cancel();
            activity.currentFileIndex = 0;
            activity.runOnUiThread(new ResetUiRunnable(this));
            return;
        }
        if (activity.canMoveNext) {
            activity.runOnUiThread(new UpdateProgressRunnable(this));
            // Cleared before the move, so later ticks wait until this flag is set true again.
            activity.canMoveNext = false;
            File from = new File((String) files.get(activity.currentFileIndex));
            File to = new File(StoragePaths.videoDir);
            if (!to.exists()) {
                to.mkdirs();
            }
            // The destination keeps the source file's name inside the video directory.
            activity.moveFile(from, new File(StoragePaths.videoDir, from.getName()));
            activity.currentFileIndex = activity.currentFileIndex + 1;
        }
    }
}
