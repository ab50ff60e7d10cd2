/*
 * Wraps a call to the activity's refreshFile for one file, so that the call can be handed to
 * whatever runs Runnables and made later.
 */
package telredex.photo.video.gallery.telredex.files;

import java.io.File;

class FileRefreshRunnable implements Runnable {

  final FilesActivity activity;
  final File file;

  FileRefreshRunnable(FilesActivity activity, File file) {
    this.activity = activity;
    this.file = file;
  }

  @Override
  public void run() {
    activity.refreshFile(file);
  }
}
