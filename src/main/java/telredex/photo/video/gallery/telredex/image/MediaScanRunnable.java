/*
 * Runnable that asks the Android media scanner to rescan one file, so media listings pick up the
 * file's new state.
 */
package telredex.photo.video.gallery.telredex.image;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class MediaScanRunnable implements  Runnable{

    final ImagesActivity activity;
    final File file;

    MediaScanRunnable(ImagesActivity imagesActivity,File f){
        activity=imagesActivity;
        file=f;
    }

    public void run() {
        // The broadcast is sent through the activity, and the file is passed as a file Uri built
        // from its path.
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
    }
}
