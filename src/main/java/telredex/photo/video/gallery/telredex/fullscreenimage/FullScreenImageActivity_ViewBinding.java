/*
 * Binds the full-screen activity's root layout, toolbar and custom pager from its content view by
 * resource id, and nulls them on unbind. The activity's pager and toolbar code reads these fields,
 * so binding must happen before that code runs.
 */
package telredex.photo.video.gallery.telredex.fullscreenimage;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.utils.CustomViewPager;

import butterknife.internal.Utils;

public class FullScreenImageActivity_ViewBinding implements Unbinder {
    private FullScreenImageActivity target;

    public FullScreenImageActivity_ViewBinding(FullScreenImageActivity fullScreenImageActivity, View view) {
        this.target = fullScreenImageActivity;
        // Each required lookup throws if the id is missing or the view has a different type.
        fullScreenImageActivity.mainLinear = Utils.findRequiredViewAsType(view, R.id.main_linear, "field 'mainLinear'", RelativeLayout.class);
        fullScreenImageActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fullScreenImageActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    }

    public void unbind() {
        FullScreenImageActivity fullScreenImageActivity = this.target;
        if (fullScreenImageActivity != null) {
            this.target = null;
            fullScreenImageActivity.mainLinear = null;
            fullScreenImageActivity.toolbar = null;
            fullScreenImageActivity.viewPager = null;
            return;
        }
        // Reached only on a second unbind, after target was cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
