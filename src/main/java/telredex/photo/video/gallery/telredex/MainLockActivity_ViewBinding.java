/*
 * ButterKnife binding that finds the required toolbar view in the source view, assigns it to the
 * activity, and clears it again on unbind.
 */
package telredex.photo.video.gallery.telredex;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

public class MainLockActivity_ViewBinding implements Unbinder {
  private MainLockActivity target;

  public MainLockActivity_ViewBinding(MainLockActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'toolbar'", CenterTitleToolbar.class);
  }

  @Override
  public void unbind() {
    MainLockActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
