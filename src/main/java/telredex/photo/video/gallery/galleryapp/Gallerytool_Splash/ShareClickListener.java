/*
 * Click listener for SecondActivity's share tile. Writing the image and opening the chooser both
 * happen in SecondActivity.shareApp.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final SecondActivity activity;

    ShareClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.shareApp();
    }
}
