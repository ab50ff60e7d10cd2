/*
 * Runnable that reports one moved file back to the activity by passing it to onFileMoved when run.
 */
package telredex.photo.video.gallery.telredex.video;

import java.io.File;

class MoveFileRunnable implements Runnable {
  final VideoActivity activity;
  final File file;

  MoveFileRunnable(VideoActivity videoactivity, File movedFile) {
    activity = videoactivity;
    file = movedFile;
  }

  public void run() {
    activity.onFileMoved(file);
  }
}
