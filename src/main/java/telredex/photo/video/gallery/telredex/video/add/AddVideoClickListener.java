/*
 * Forwards clicks on a bound view to AddVideoActivity.onClick, through Butter Knife's debouncing
 * base class, which calls doClick only for clicks it does not drop.
 */
package telredex.photo.video.gallery.telredex.video.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddVideoClickListener extends DebouncingOnClickListener {
    final AddVideoActivity activity;
    final AddVideoActivity_ViewBinding binding;

    AddVideoClickListener(AddVideoActivity_ViewBinding addVideoActivity_ViewBinding, AddVideoActivity addVideoActivity) {
        this.binding = addVideoActivity_ViewBinding;
        this.activity = addVideoActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, so every view this listener is attached to triggers the
        // same activity action.
        this.activity.onClick();
    }
}
