/*
 * Receives the ad SDK's opened callback for FilesActivity and ignores it; the stored activity is
 * not read.
 */
package telredex.photo.video.gallery.telredex.files;

import com.appnext.core.callbacks.OnAdOpened;

class FilesAdOpenedListener implements OnAdOpened {
    final FilesActivity activity;

    FilesAdOpenedListener(FilesActivity filesActivity) {
        this.activity = filesActivity;
    }

    @Override
    public void adOpened() {
    }
}
