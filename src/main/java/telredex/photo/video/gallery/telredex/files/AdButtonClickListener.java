/*
 * Click handler that starts the import and then shows the activity's interstitial ad.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;

        class AdButtonClickListener implements View.OnClickListener {
        final FileSelectionActivity activity;

        AdButtonClickListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void onClick(View view) {
            activity.startImport();
            // The import is started first, so it is already under way when the ad covers the
            // screen.
            activity.interstitialAd.showAd();
        }
}
