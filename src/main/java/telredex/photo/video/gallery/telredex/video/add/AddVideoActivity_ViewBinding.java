/*
 * Wires AddVideoActivity's fields to views in the inflated layout and routes hide-button clicks to
 * its onClick, while unbind reverses this. All lookups run in the constructor, so the layout must
 * contain every id or construction fails.
 */
package telredex.photo.video.gallery.telredex.video.add;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

public class AddVideoActivity_ViewBinding implements Unbinder {
    private AddVideoActivity target;
    private View btnHideView;

    public AddVideoActivity_ViewBinding(final AddVideoActivity target, View source) {
        this.target = target;
        // ButterKnife throws if the id is missing, and this description string appears in that
        // error message.
        View view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onClick'");
        target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", Button.class);
        this.btnHideView = view;
        // The debounced listener ignores the clicked view and calls the no-argument onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleToolbar.class);
        target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
        target.viewanimator = Utils.findRequiredViewAsType(source, R.id.viewanimator, "field 'viewanimator'", ViewAnimator.class);
    }

    /**
     * Clears the activity's view fields so they no longer point at the layout; the target field
     * also guards against a second unbind.
     */
    public void unbind() {
        AddVideoActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.btnHide = null;
            target.recyclerview = null;
            target.toolbar = null;
            target.txtError = null;
            target.viewanimator = null;
            // Removing the listener drops the anonymous class's reference to the activity.
            this.btnHideView.setOnClickListener(null);
            this.btnHideView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
