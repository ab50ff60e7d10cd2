package telredex.photo.video.gallery.telredex.fullscreenimage;

import B.D_2;

import java.io.File;

class PageChangeListener implements D_2.f_2 {
    final FullScreenImageActivity activity;

    PageChangeListener(FullScreenImageActivity fullScreenImageActivity) {
        this.activity = fullScreenImageActivity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(int i, float f, int i2) {
    }

    // Shows the selected file's name as the toolbar title.
    @Override
    public void b(int i) {
        // This guard keeps an absent or empty list from being indexed. i is expected to fall
        // within the list.
        if (this.activity.items != null && this.activity.items.size() > 0) {
            File file = new File(this.activity.items.get(i).getPath());
            this.activity.q().a(file.getName());
        }
    }
}
