package telredex.photo.video.gallery.telredex.video;

import android.view.View;

/**
 * Forwards every click to VideoActivity.onClick. The binding field is stored but never read here.
 */
class ViewBindingClickListener extends L.b_2 {
    final VideoActivity activity;
    final VideoActivity_ViewBinding binding;

    ViewBindingClickListener(final VideoActivity_ViewBinding binding, final VideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void a(final View view) {
        this.activity.onClick(view);
    }
}
