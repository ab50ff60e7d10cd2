/*
 * Wires an ImagesActivity to views found under a root view. Two required buttons get their fields
 * set and click listeners that forward to the activity's onClick, while four optional views are
 * assigned or left null when absent. All binding happens in the constructor; unbind undoes it
 * once, since it clears target and a second call throws.
 */
package telredex.photo.video.gallery.telredex.image;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

import butterknife.internal.Utils;

/**
 * Binds ImagesActivity's view fields and click handlers to the given root view; unbind reverses
 * this once.
 */
public class ImageActivity_ViewBinding implements Unbinder {
    private ImagesActivity target;

    private View viewBtnUnhide;

    private View viewFabAdd;

    public ImageActivity_ViewBinding(final ImagesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if btnUnhide is not in the layout, so a layout without it fails
        // here rather than later.
        view = Utils.findRequiredView(source, R.id.btnUnhide, "field 'btnUnhide' and method 'onClick'");
        target.btnUnhide = Utils.castView(view, R.id.btnUnhide, "field 'btnUnhide'", Button.class);
        // The raw view is kept so unbind can detach its listener after the activity's field has
        // been cleared.
        this.viewBtnUnhide = view;
        view.setOnClickListener(new ImageUnhideClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClick'");
        target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
        this.viewFabAdd = view;
        view.setOnClickListener(new ImageAddClickListener(this, target));
        // Optional lookups return null when the id is absent from the layout, so the activity has
        // to null-check these four fields.
        target.recyclerview = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleToolbar.class);
        target.txtError = Utils.findOptionalViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
        target.viewanimator = Utils.findOptionalViewAsType(source, R.id.viewanimator, "field 'viewanimator'", ViewAnimator.class);
    }

    public void unbind() {
        ImagesActivity imageActivity = this.target;
        // Target doubles as the bound flag: non-null means the constructor has run and unbind has
        // not.
        if (imageActivity != null) {
            this.target = null;
            imageActivity.btnUnhide = null;
            imageActivity.fabAdd = null;
            imageActivity.recyclerview = null;
            imageActivity.toolbar = null;
            imageActivity.txtError = null;
            imageActivity.viewanimator = null;
            // Removing the listeners drops the views' references back to the activity through the
            // click handlers.
            this.viewBtnUnhide.setOnClickListener(null);
            this.viewBtnUnhide = null;
            this.viewFabAdd.setOnClickListener(null);
            this.viewFabAdd = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
