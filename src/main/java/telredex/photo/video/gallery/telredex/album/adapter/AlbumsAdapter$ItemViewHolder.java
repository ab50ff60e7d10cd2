/*
 * Row holder whose four view fields stay null after construction; the matching ViewBinding class
 * fills them from the row and clears them on unbind.
 */
package telredex.photo.video.gallery.telredex.album.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class AlbumsAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    CardView layoutItem;
    ImageView ivIcon;
    TextView tvTitle;
    TextView tvTotal;

    protected AlbumsAdapter$ItemViewHolder(View itemView) {
        super(itemView);
    }
}
