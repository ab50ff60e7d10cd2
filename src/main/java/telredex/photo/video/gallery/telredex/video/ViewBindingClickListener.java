/*
 * Forwards clicks the same way: ButterKnife's debouncing base drops rapid repeat clicks, and each
 * click that gets through calls VideoActivity.onClick with the clicked view.
 */
package telredex.photo.video.gallery.telredex.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickListener extends DebouncingOnClickListener {
    final VideoActivity activity;
    final VideoActivity_ViewBinding binding;

    ViewBindingClickListener(final VideoActivity_ViewBinding binding, final VideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(final View view) {
        this.activity.onClick(view);
    }
}
