/*
 * Click handler for the add button that passes each accepted click to the activity's shared
 * onClick, with the base class dropping rapid repeat taps.
 */
package telredex.photo.video.gallery.telredex.image;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageAddClickListener extends DebouncingOnClickListener {
    final ImagesActivity activity;

    final ImageActivity_ViewBinding binding;

    ImageAddClickListener(ImageActivity_ViewBinding binding, ImagesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The activity gets the clicked view, which lets one onClick tell this button apart from the
     * unhide button.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
