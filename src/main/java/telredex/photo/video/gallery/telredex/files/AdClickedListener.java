/*
 * Ad-click callback for the activity's ads; adClicked does no work, so a click has no effect here.
 */
package telredex.photo.video.gallery.telredex.files;

import com.appnext.core.callbacks.OnAdClicked;

        class AdClickedListener implements OnAdClicked {
        final FileSelectionActivity activity;

        AdClickedListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
            }

            public void adClicked() {
                }
}
