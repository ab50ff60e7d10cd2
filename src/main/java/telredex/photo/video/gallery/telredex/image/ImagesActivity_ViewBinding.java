/*
 * Binds an ImagesActivity's view fields and click handlers under a root view, like the other
 * binding class but with anonymous listeners and one more optional field,
 * native_ad_container_layout. The constructor looks up two required views, btnUnhide and fabAdd,
 * stores them and routes their debounced clicks to target.onClick; five optional lookups may leave
 * fields null. unbind nulls every field and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package telredex.photo.video.gallery.telredex.image;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImagesActivity_ViewBinding implements Unbinder {
    private ImagesActivity target;

    private View viewBtnUnhide;

    private View viewFabAdd;

    public ImagesActivity_ViewBinding(final ImagesActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnUnhide, "field 'btnUnhide' and method 'onClick'");
        target.btnUnhide = Utils.castView(view, R.id.btnUnhide, "field 'btnUnhide'", Button.class);
        this.viewBtnUnhide = view;
        // The anonymous listener captures target, which is why the parameter is final; it forwards
        // the clicked view unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Reusing view for the second lookup is fine because the first view is already saved in
        // viewBtnUnhide.
        view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClick'");
        target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
        this.viewFabAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.recyclerview = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleToolbar.class);
        target.txtError = Utils.findOptionalViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
        target.viewanimator = Utils.findOptionalViewAsType(source, R.id.viewanimator, "field 'viewanimator'", ViewAnimator.class);
        // If the layout has no native_ad_container_layout, the field stays null instead of
        // failing, unlike the two buttons above.
        target.native_ad_container_layout = Utils.findOptionalViewAsType(source, R.id.native_ad_container_layout, "field 'native_ad_container_layout'", RelativeLayout.class);
    }

    public void unbind() {
        ImagesActivity imagesActivity = this.target;
        if (imagesActivity != null) {
            // Clearing target first makes any later unbind call fall through to the exception
            // below.
            this.target = null;
            imagesActivity.btnUnhide = null;
            imagesActivity.fabAdd = null;
            imagesActivity.recyclerview = null;
            imagesActivity.toolbar = null;
            imagesActivity.txtError = null;
            imagesActivity.viewanimator = null;
            imagesActivity.native_ad_container_layout = null;
            // Detaching the listeners breaks the link from the views back to the activity held by
            // the anonymous listeners.
            this.viewBtnUnhide.setOnClickListener(null);
            this.viewBtnUnhide = null;
            this.viewFabAdd.setOnClickListener(null);
            this.viewFabAdd = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
