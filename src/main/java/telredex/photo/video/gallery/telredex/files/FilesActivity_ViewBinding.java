/*
 * Binds the file screen's views to FilesActivity fields and wires the two clickable views to the
 * activity's onClick. The constructor looks up each view by id in the source root and writes it
 * into the target. unbind reverses this: it clears those fields and removes the click listeners,
 * and it may be called at most once.
 */
package telredex.photo.video.gallery.telredex.files;

import android.support.annotation.CallSuper;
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

public class FilesActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so this field records whether the bindings are still live.
   */
  private FilesActivity target;

  /**
   * Kept only so that unbind can remove the view's click listener.
   */
  private View btnUnhideView;

  private View fabAddView;

  public FilesActivity_ViewBinding(final FilesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, 2131296349, "field 'btnUnhide' and method 'onClick'");
    target.btnUnhide = Utils.castView(view, 2131296349, "field 'btnUnhide'", Button.class);
    btnUnhideView = view;
    // Both buttons get a debouncing listener that calls target.onClick, so onClick must tell them
    // apart by the view it is passed.
    view.setOnClickListener(new UnhideClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296431, "field 'fabAdd' and method 'onClick'");
    target.fabAdd = Utils.castView(view, 2131296431, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    view.setOnClickListener(new AddFolderClickListener(this, target));
    target.recyclerview = Utils.findRequiredViewAsType(source, 2131296595, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131296707, "field 'toolbar'", CenterTitleToolbar.class);
    target.txtError = Utils.findRequiredViewAsType(source, 2131296749, "field 'txtError'", TextView.class);
    target.viewanimator = Utils.findRequiredViewAsType(source, 2131296767, "field 'viewanimator'", ViewAnimator.class);
    target.native_ad_container_layout = Utils.findRequiredViewAsType(source, 2131296551, "field 'native_ad_container_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilesActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUnhide = null;
    target.fabAdd = null;
    target.recyclerview = null;
    target.toolbar = null;
    target.txtError = null;
    target.viewanimator = null;
    target.native_ad_container_layout = null;

    btnUnhideView.setOnClickListener(null);
    btnUnhideView = null;
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
