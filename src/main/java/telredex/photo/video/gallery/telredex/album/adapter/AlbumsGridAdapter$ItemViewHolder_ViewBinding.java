/*
 * Binds the grid holder's card, icon, detail and title fields to views in an inflated row, and
 * clears them again on unbind.
 */
package telredex.photo.video.gallery.telredex.album.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.R;

public class AlbumsGridAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AlbumsGridAdapter.ItemViewHolder target;

  public AlbumsGridAdapter$ItemViewHolder_ViewBinding(AlbumsGridAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested type, and the quoted
    // field name appears in the error.
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumsGridAdapter.ItemViewHolder target = this.target;
    // Nulling target first makes any later unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.ivIcon = null;
    target.tvDetail = null;
    target.tvTitle = null;
  }
}
