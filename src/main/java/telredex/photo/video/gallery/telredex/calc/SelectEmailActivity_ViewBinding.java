/*
 * Butter Knife binding for SelectEmailActivity. It finds the continue button, recycler view,
 * toolbar and view animator in the activity's view and hooks SelectEmailClickListener to the
 * button. On unbind it nulls those fields and detaches the listener. ButterKnife.bind in onCreate
 * creates it, before the toolbar and recycler view are used.
 */
package telredex.photo.video.gallery.telredex.calc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

public class SelectEmailActivity_ViewBinding implements Unbinder {
    private SelectEmailActivity target;
    private View submitView;

    public SelectEmailActivity_ViewBinding(SelectEmailActivity selectEmailActivity, View view) {
        this.target = selectEmailActivity;
        // The button is kept in submitView, so unbind can still reach it after the activity's btn
        // field is cleared.
        View submitView = Utils.findRequiredView(view, 2131296342, "field 'btn' and method 'onClick'");
        selectEmailActivity.btn = Utils.castView(submitView, 2131296342, "field 'btn'", Button.class);
        this.submitView = submitView;
        submitView.setOnClickListener(new SelectEmailClickListener(this, selectEmailActivity));
        // Each required lookup throws if its id is missing or the view has a different type.
        selectEmailActivity.recyclerview = Utils.findRequiredViewAsType(view, 2131296595, "field 'recyclerview'", RecyclerView.class);
        selectEmailActivity.toolbar = Utils.findRequiredViewAsType(view, 2131296707, "field 'toolbar'", CenterTitleToolbar.class);
        selectEmailActivity.viewanimator = Utils.findRequiredViewAsType(view, 2131296767, "field 'viewanimator'", ViewAnimator.class);
    }

    @Override
    public void unbind() {
        SelectEmailActivity selectEmailActivity = this.target;
        // target serves as the bound flag: it is null after the first unbind, so a second call
        // throws.
        if (selectEmailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        selectEmailActivity.btn = null;
        selectEmailActivity.recyclerview = null;
        selectEmailActivity.toolbar = null;
        selectEmailActivity.viewanimator = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
