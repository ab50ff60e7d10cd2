/*
 * Binds the albums item holder's fields to views in its row: the constructor looks up each view by
 * resource id and stores it on the holder, and unbind reverses this.
 */
package telredex.photo.video.gallery.telredex.album.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.R;

public class AlbumsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AlbumsAdapter$ItemViewHolder target;

  public AlbumsAdapter$ItemViewHolder_ViewBinding(AlbumsAdapter$ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in the message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumsAdapter$ItemViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.layoutItem = null;
    target.tvTitle = null;
    target.tvTotal = null;
  }
}
