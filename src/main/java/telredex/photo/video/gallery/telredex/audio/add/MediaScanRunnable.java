/*
 * Asks Android's media scanner to index one file by broadcasting MEDIA_SCANNER_SCAN_FILE with that
 * file's URI.
 */
package telredex.photo.video.gallery.telredex.audio.add;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class MediaScanRunnable implements Runnable {
   final AddAudioActivity activity;
   final File file;

   MediaScanRunnable(AddAudioActivity activity, File file) {
      this.activity = activity;
      this.file = file;
   }

   @Override
   public void run() {
      this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file)));
   }
}
