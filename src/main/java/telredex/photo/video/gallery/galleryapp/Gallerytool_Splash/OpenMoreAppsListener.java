/*
 * Click listener for the more-apps tile. It hands a Play Store search link to
 * SecondActivity.openLink, which shows a toast when no app can open it.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.view.View;

class OpenMoreAppsListener implements View.OnClickListener {
    final SecondActivity activity;

    OpenMoreAppsListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.openLink("https://play.google.com/store/search?q=pub%3AExample%20Apps&c=apps");
    }
}
