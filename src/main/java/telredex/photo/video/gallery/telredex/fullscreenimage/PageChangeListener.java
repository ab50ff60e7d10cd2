/*
 * Listens to the full-screen pager and, on each page selection, retitles the activity's action bar
 * with that item's file name. Scroll events are ignored.
 */
package telredex.photo.video.gallery.telredex.fullscreenimage;

import android.support.v4.view.ViewPager;

import java.io.File;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final FullScreenImageActivity activity;

    PageChangeListener(FullScreenImageActivity fullScreenImageActivity) {
        this.activity = fullScreenImageActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    // Shows the selected file's name as the toolbar title.
    @Override
    public void onPageSelected(int i) {
        // The size check keeps an empty list from being indexed. Index i must be valid for the
        // same list the pager displays.
        if (this.activity.items != null && this.activity.items.size() > 0) {
            File file = new File(this.activity.items.get(i).getMediaPath());
            this.activity.getSupportActionBar().setTitle(file.getName());
        }
    }
}
