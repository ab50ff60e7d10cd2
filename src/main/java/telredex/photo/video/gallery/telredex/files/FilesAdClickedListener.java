/*
 * Receives the ad SDK's click callback for FilesActivity and ignores it; the stored activity is
 * not read here.
 */
package telredex.photo.video.gallery.telredex.files;

import com.appnext.core.callbacks.OnAdClicked;

class FilesAdClickedListener implements OnAdClicked {
    final FilesActivity activity;

    FilesAdClickedListener(FilesActivity filesActivity) {
        this.activity = filesActivity;
    }

    @Override
    public void adClicked() {
    }
}
