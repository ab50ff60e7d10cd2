/*
 * When run, sends the media-scanner scan-file broadcast for one stored file. The intent's data is
 * that file's Uri from Uri.fromFile, which tells the system media store to pick the file up.
 */
package telredex.photo.video.gallery.telredex.image.add;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class MediaScanBroadcaster implements Runnable {
        private final AddImageActivity activity;
        private final File file;

        MediaScanBroadcaster(AddImageActivity activity, File file) {
            this.activity = activity;
            this.file = file;
        }

        @Override
        public void run() {
            this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file)));
        }
    }
