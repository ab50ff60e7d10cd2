/*
 * Click listener for LetsGoActivity's next button. It starts SecondActivity on top without
 * finishing LetsGoActivity, so leaving SecondActivity returns to the grid.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.content.Intent;
import android.view.View;

class OpenSecondActivityListener implements View.OnClickListener {
    final LetsGoActivity activity;


    OpenSecondActivityListener(LetsGoActivity letsGoActivity) {
        this.activity = letsGoActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SecondActivity.class);
        activity.startActivity(intent);
    }
}
