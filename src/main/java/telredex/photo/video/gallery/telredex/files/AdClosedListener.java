/*
 * Ad-closed callback for the activity's ads; onAdClosed does no work when the ad is dismissed.
 */
package telredex.photo.video.gallery.telredex.files;

import com.appnext.core.callbacks.OnAdClosed;

        class AdClosedListener implements OnAdClosed {
        final FileSelectionActivity activity;

        AdClosedListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void onAdClosed() {
        }
}
