/*
 * SettingsActivity_ViewBinding attaches this click listener to the change-password row. Its
 * ButterKnife debouncing base drops rapid repeat clicks, and doClick passes the clicked view to
 * SettingsActivity.onClick, which dispatches on the view's id.
 */
package telredex.photo.video.gallery.telredex.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {
    final SettingsActivity_ViewBinding binding;
    final SettingsActivity activity;

    ChangePasswordClickListener(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
