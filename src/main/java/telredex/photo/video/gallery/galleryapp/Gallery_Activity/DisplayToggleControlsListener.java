/*
 * Click listener on the viewer's pages that shows or hides the top and bottom bars together,
 * keeping the state in the activity's barsVisible flag.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.view.View;

class DisplayToggleControlsListener implements View.OnClickListener {

    final DisplayImageActivity.ImagePagerAdapter holder;

    DisplayToggleControlsListener(DisplayImageActivity.ImagePagerAdapter holder) {
        this.holder = holder;
    }

    /**
     * A tap hides both bars while they show, and shows them while they are hidden.
     */
    public void onClick(View view) {
        // barsVisible is the only record of the bars' state, so it must change together with the
        // views or the next tap repeats the same action.
        if (this.holder.activity.barsVisible) {
            this.holder.activity.topBar.setVisibility(View.GONE);
            this.holder.activity.bottomBar.setVisibility(View.GONE);
            this.holder.activity.barsVisible = false;
        } else {
            this.holder.activity.topBar.setVisibility(View.VISIBLE);
            this.holder.activity.bottomBar.setVisibility(View.VISIBLE);
            this.holder.activity.barsVisible = true;
        }

    }
}
