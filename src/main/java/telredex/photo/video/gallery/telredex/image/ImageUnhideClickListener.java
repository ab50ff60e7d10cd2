/*
 * Same forwarding as the add listener but attached to the unhide button: debounced clicks reach
 * the activity's onClick along with the tapped view.
 */
package telredex.photo.video.gallery.telredex.image;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageUnhideClickListener extends DebouncingOnClickListener {
    final ImagesActivity activity;

    final ImageActivity_ViewBinding binding;

    ImageUnhideClickListener(ImageActivity_ViewBinding binding, ImagesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Quick repeated taps are filtered by DebouncingOnClickListener before this method is called.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
