/*
 * Click handler on UpdateDialog that opens the store page for AppSettings.newPackage, the value
 * the settings response fills in.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.view.View;

class UpdateDialogMarketClickListener implements View.OnClickListener {
    final UpdateDialog dialog;

    UpdateDialogMarketClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.openLink("market://details?id=" + AppSettings.newPackage);
    }
}
