package telredex.photo.video.gallery.telredex.settings;

import android.view.View;

/**
 * Bound to the change-password row. It passes the clicked view to SettingsActivity.onClick, which
 * picks the action by view id.
 */
class ChangePasswordClickListener extends L.b_2 {
    final SettingsActivity_ViewBinding binding;
    final SettingsActivity activity;

    ChangePasswordClickListener(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        this.activity.onClick(v);
    }
}
