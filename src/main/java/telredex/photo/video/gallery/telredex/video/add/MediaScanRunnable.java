package telredex.photo.video.gallery.telredex.video.add;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class MediaScanRunnable implements Runnable {
    final AddVideoActivity activity;
    final File file;

    MediaScanRunnable(AddVideoActivity addVideoActivity, File file) {
        this.activity = addVideoActivity;
        this.file = file;
    }

    @Override
    public void run() {
        this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file)));
    }
}
