/*
 * Connects an AudioActivity's view fields to the views inside a given root view and attaches its
 * click delegates, using the Butter Knife helper API. The constructor fills the target's fields
 * and wires two click delegates that receive both this binding and the target. unbind reverses
 * this: it nulls the target's fields and detaches the listeners. The two clickable views are also
 * kept here so that their listeners can be removed later.
 */
package telredex.photo.video.gallery.telredex.audio;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

public class AudioActivity_ViewBinding implements Unbinder {
    private AudioActivity target;
    private View btnUnhideView;
    private View fabAddView;

    public AudioActivity_ViewBinding(AudioActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails if the id is missing from source, so the layout must contain
        // every bound view; the description string appears only in that failure message.
        view = Utils.findRequiredView(source, 2131296349, "field 'btnUnhide' and method 'onClick'");
        target.btnUnhide = Utils.castView(view, 2131296349, "field 'btnUnhide'", Button.class);
        // Kept only so unbind can remove this click listener.
        this.btnUnhideView = view;
        view.setOnClickListener(new AudioClickDelegate(this, target));
        view = Utils.findRequiredView(source, 2131296431, "field 'fabAdd' and method 'onClick'");
        target.fabAdd = Utils.castView(view, 2131296431, "field 'fabAdd'", FloatingActionButton.class);
        this.fabAddView = view;
        view.setOnClickListener(new AudioAddClickDelegate(this, target));
        target.recyclerview = Utils.findRequiredViewAsType(source, 2131296595, "field 'recyclerview'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131296707, "field 'toolbar'", CenterTitleToolbar.class);
        target.txtError = Utils.findRequiredViewAsType(source, 2131296749, "field 'txtError'", TextView.class);
        target.viewanimator = Utils.findRequiredViewAsType(source, 2131296767, "field 'viewanimator'", ViewAnimator.class);
        target.native_ad_container_layout = Utils.findRequiredViewAsType(source, 2131296551, "field 'native_ad_container_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes unbind one-shot: a second call finds null and throws, rather
        // than nulling fields twice.
        AudioActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnUnhide = null;
        target.fabAdd = null;
        target.recyclerview = null;
        target.toolbar = null;
        target.txtError = null;
        target.viewanimator = null;
        target.native_ad_container_layout = null;
        // Removing the listeners drops the delegates and their references to the binding and the
        // activity from views that may outlive it.
        this.btnUnhideView.setOnClickListener(null);
        this.btnUnhideView = null;
        this.fabAddView.setOnClickListener(null);
        this.fabAddView = null;
    }
}
