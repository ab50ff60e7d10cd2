package telredex.photo.video.gallery.telredex.album.adapter;

import L.c_2;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import telredex.photo.video.gallery.telredex.R;

/**
 * Fills card, ivIcon, tvDetail and tvTitle of target from source by resource id, for
 * ItemViewHolder's bind call.
 */
public class AlbumsGridAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AlbumsGridAdapter.ItemViewHolder target;

  public AlbumsGridAdapter$ItemViewHolder_ViewBinding(AlbumsGridAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.card = c_2.b(source, R.id.card, "field 'card'", CardView.class);
    target.ivIcon = c_2.b(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDetail = c_2.b(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTitle = c_2.b(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }
}
