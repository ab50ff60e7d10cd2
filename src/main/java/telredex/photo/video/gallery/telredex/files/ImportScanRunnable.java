/*
 * Runnable that asks the Android media scanner to index one file by broadcasting
 * MEDIA_SCANNER_SCAN_FILE with its URI.
 */
package telredex.photo.video.gallery.telredex.files;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

        class ImportScanRunnable implements Runnable {


        final FileSelectionActivity activity;
        final File file;

        ImportScanRunnable(FileSelectionActivity fileSelectionActivity, File file) {
            activity = fileSelectionActivity;
            this.file = file;
            }

public void run() {
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        }
        }
