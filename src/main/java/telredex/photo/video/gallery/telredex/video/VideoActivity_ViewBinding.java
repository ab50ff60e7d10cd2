/*
 * Butter Knife binding for VideoActivity. The constructor finds each required view in the source
 * view, stores it in the activity's fields and attaches click listeners to the unhide and add
 * buttons. unbind clears those fields and listeners again and may succeed only once. A missing or
 * wrongly typed view makes the Utils lookup throw, with the description string naming the field.
 */
package telredex.photo.video.gallery.telredex.video;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VideoActivity target;

  /**
   * Kept here so unbind can remove the click listener after the activity's own field has been
   * cleared.
   */
  private View btnUnhideView;

  private View fabAddView;

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.btnUnhide, "field 'btnUnhide' and method 'onClick'");
    target.btnUnhide = Utils.castView(view, R.id.btnUnhide, "field 'btnUnhide'", Button.class);
    btnUnhideView = view;
    view.setOnClickListener(new ViewBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClick'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    view.setOnClickListener(new VideoAddClickListener(this, target));
    // Views without click handlers are found and cast in a single call.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleToolbar.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    target.viewanimator = Utils.findRequiredViewAsType(source, R.id.viewanimator, "field 'viewanimator'", ViewAnimator.class);
    target.native_ad_container_layout = Utils.findRequiredViewAsType(source, R.id.native_ad_container_layout, "field 'native_ad_container_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUnhide = null;
    target.fabAdd = null;
    target.recyclerview = null;
    target.toolbar = null;
    target.txtError = null;
    target.viewanimator = null;
    target.native_ad_container_layout = null;

    // Removing the listeners drops the activity references that the buttons would otherwise keep
    // through them.
    btnUnhideView.setOnClickListener(null);
    btnUnhideView = null;
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
