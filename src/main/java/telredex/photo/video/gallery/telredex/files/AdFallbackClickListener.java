/*
 * Second click handler with the same effect as the ad button: it starts the import and then shows
 * the interstitial ad.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;

        class AdFallbackClickListener implements View.OnClickListener {
        final FileSelectionActivity activity;

        AdFallbackClickListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void onClick(View view) {
            activity.startImport();
            activity.interstitialAd.showAd();
        }
}
