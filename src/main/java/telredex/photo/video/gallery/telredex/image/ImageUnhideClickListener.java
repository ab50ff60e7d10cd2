package telredex.photo.video.gallery.telredex.image;

import android.view.View;

import viewbinding.ClickListenerBase;

/**
 * Click handler for btnUnhide; forwards to the activity's onClick, which also receives fabAdd
 * clicks.
 */
class ImageUnhideClickListener extends ClickListenerBase {
    final ImageActivity activity;

    final ImageActivity_ViewBinding binding;

    ImageUnhideClickListener(ImageActivity_ViewBinding binding, ImageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
