/*
 * Ad-loaded callback for the activity's ads; adLoaded receives the banner id but does no work with
 * it.
 */
package telredex.photo.video.gallery.telredex.files;

import com.appnext.core.callbacks.OnAdLoaded;

        class AdLoadedListener implements OnAdLoaded {
        final FileSelectionActivity activity;

        AdLoadedListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void adLoaded(String bannerId) {
        }
}
