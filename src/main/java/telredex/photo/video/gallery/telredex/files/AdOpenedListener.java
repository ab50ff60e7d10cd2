/*
 * Ad-opened callback for the activity's ads; adOpened does no work when the ad is shown.
 */
package telredex.photo.video.gallery.telredex.files;

import com.appnext.core.callbacks.OnAdOpened;

        class AdOpenedListener implements OnAdOpened {
        final FileSelectionActivity activity;

        AdOpenedListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void adOpened() {
        }
}
