package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.view.View;

class DisplayToggleControlsListener implements View.OnClickListener {

    final DisplayImageActivity.ImagePagerAdapter holder;

    DisplayToggleControlsListener(DisplayImageActivity.ImagePagerAdapter holder) {
        this.holder = holder;
    }

    /**
     * isAdLoaded serves here as the bars-visible flag: when true, both bars are hidden and it
     * turns false; when false, they are shown and it turns true.
     */
    public void onClick(View view) {
        if (this.holder.activity.isAdLoaded) {
            this.holder.activity.topBar.setVisibility(View.GONE);
            this.holder.activity.bottomBar.setVisibility(View.GONE);
            this.holder.activity.isAdLoaded = false;
        } else {
            this.holder.activity.topBar.setVisibility(View.VISIBLE);
            this.holder.activity.bottomBar.setVisibility(View.VISIBLE);
            this.holder.activity.isAdLoaded = true;
        }

    }
}
