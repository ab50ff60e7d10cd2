/*
 * Posts a media-scanner broadcast for one file so the system media index picks up a change to it.
 */
package telredex.photo.video.gallery.telredex.audio;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class MediaScanRunnable implements Runnable {
    final AudioActivity activity;
    final File file;

    MediaScanRunnable(AudioActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
    }
}
