/*
 * Receives the ad SDK's close callback for FilesActivity and ignores it; the stored activity is
 * not read here.
 */
package telredex.photo.video.gallery.telredex.files;

import com.appnext.core.callbacks.OnAdClosed;

class FilesAdClosedListener implements OnAdClosed {
    final FilesActivity activity;

    FilesAdClosedListener(FilesActivity filesActivity) {
        this.activity = filesActivity;
    }

    @Override
    public void onAdClosed() {
    }
}
