/*
 * Click listener created by SelectEmailActivity_ViewBinding that forwards a click to
 * SelectEmailActivity.onClick. The debouncing base class suppresses rapid repeat clicks before
 * doClick runs.
 */
package telredex.photo.video.gallery.telredex.calc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectEmailClickListener extends DebouncingOnClickListener {
    final SelectEmailActivity activity;
    final SelectEmailActivity_ViewBinding binding;

    SelectEmailClickListener(SelectEmailActivity_ViewBinding selectEmailActivity_ViewBinding, SelectEmailActivity selectEmailActivity) {
        this.binding = selectEmailActivity_ViewBinding;
        this.activity = selectEmailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
