package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.support.v4.view.ViewPager;

import app.ui.AppState;

import java.io.File;

class DisplayPageChangeListener implements ViewPager.OnPageChangeListener {

    final DisplayImageActivity activity;

    DisplayPageChangeListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    /**
     * Keeps currentPosition, currentFile and the title in step with the visible page; position
     * must be a valid index into AppState.items.
     */
    public void onPageSelected(int position) {
        this.activity.currentPosition = position;
        this.activity.currentFile = new File((AppState.items.get(this.activity.currentPosition)).getMediaPath());
        this.activity.titleText.setText(this.activity.currentFile.getName());
    }
}
