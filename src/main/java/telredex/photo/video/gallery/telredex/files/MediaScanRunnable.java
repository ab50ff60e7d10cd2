package telredex.photo.video.gallery.telredex.files;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class MediaScanRunnable implements Runnable {

  final FilesActivity activity;
  final File file;

  MediaScanRunnable(FilesActivity activity, File file) {
    this.activity = activity;
    this.file = file;
  }

  @Override
  public void run() {
    activity.sendBroadcast(
        new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
  }
}
