/*
 * Binds the add-image screen's views. The constructor looks up five required views in the given
 * source view, stores them in the activity's fields, and attaches a debouncing click listener to
 * btnHide. unbind clears the same fields and detaches that listener. Call unbind once for each
 * binding; a second call throws.
 */
package telredex.photo.video.gallery.telredex.image.add;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

/**
 * Binds the views of AddImageActivity and wires btnHide to onClick; unbind undoes both.
 */
public class AddImageActivity_ViewBinding implements Unbinder {
  private AddImageActivity target;

  private View btnHideView;

  public AddImageActivity_ViewBinding(final AddImageActivity target, View source) {
    this.target = target;

    View view;
    // The same btnHide view backs the field and the listener; it is kept in btnHideView so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.btnHide, "field 'btnHide' and method 'onClick'");
    // castView checks that the btnHide view is a Button before storing it. The description string
    // names the field in any lookup or cast error.
    target.btnHide = Utils.castView(view, R.id.btnHide, "field 'btnHide'", Button.class);
    btnHideView = view;
    view.setOnClickListener(new ButtonClickListener(this, target));
    // Each lookup requires the id to exist under source; if it does not, the lookup fails with an
    // error that names the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleToolbar.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    target.viewanimator = Utils.findRequiredViewAsType(source, R.id.viewanimator, "field 'viewanimator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    AddImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind hits the check above.
    this.target = null;

    target.btnHide = null;
    target.recyclerview = null;
    target.toolbar = null;
    target.txtError = null;
    target.viewanimator = null;

    // The listener is removed from the kept view because the btnHide field was already nulled
    // above.
    btnHideView.setOnClickListener(null);
    btnHideView = null;
  }
}
