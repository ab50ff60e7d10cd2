/*
 * Runnable that asks the system media scanner to index one file by broadcasting the scan-file
 * intent with that file's URI through the activity.
 */
package telredex.photo.video.gallery.telredex.video;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class MediaScanRunnable implements Runnable {
  final VideoActivity activity;
  final File file;

  MediaScanRunnable(VideoActivity videoactivity, File scannedFile) {
    activity = videoactivity;
    file = scannedFile;
  }

  public void run() {
    activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
  }
}
