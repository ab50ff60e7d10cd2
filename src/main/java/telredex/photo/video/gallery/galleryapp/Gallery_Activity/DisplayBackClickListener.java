/*
 * Click listener that passes taps to the image viewer's onBackPressed, so the view acts like the
 * system back key.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.view.View;

class DisplayBackClickListener implements View.OnClickListener {

    final DisplayImageActivity activity;

    DisplayBackClickListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }

}
