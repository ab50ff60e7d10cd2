package telredex.photo.video.gallery.telredex.calc;

import android.view.View;

/**
 * Sends every click, whichever view it came from, to the activity's single onClick, which takes no
 * arguments.
 */
class SelectEmailClickListener extends L.b_2 {
    final SelectEmailActivity activity;
    final SelectEmailActivity_ViewBinding binding;

    SelectEmailClickListener(SelectEmailActivity_ViewBinding selectEmailActivity_ViewBinding, SelectEmailActivity selectEmailActivity) {
        this.binding = selectEmailActivity_ViewBinding;
        this.activity = selectEmailActivity;
    }

    @Override
    public void a(View view) {
        this.activity.onClick();
    }
}
