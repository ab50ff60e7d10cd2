/*
 * Click handler for one grid cell. In selectable mode it flips the item's selection, updates the
 * check mark at once and has the adapter recompute the screen's selection state. Otherwise it
 * opens a preview of the whole list at the holder's current position.
 */
package telredex.photo.video.gallery.telredex.image.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.image.ImagesActivity;

import model.MediaItem;

class ImageItemClickListener implements View.OnClickListener {

    final ImageAdapter adapter;
    final MediaItem item;
    final RecyclerView.ViewHolder holder;

    ImageItemClickListener(ImageAdapter adapter, MediaItem item, RecyclerView.ViewHolder holder) {
        this.adapter =adapter;
        this.item=item;
        this.holder=holder;
    }

    @Override
    public void onClick(View view) {
        // The preview position is read from getAdapterPosition at click time, so it reflects where
        // the row sits when tapped.
        if (item.isSelectable()) {
            item.setSelected(!item.isSelected());
            ((ImageAdapter.ImageViewHolder) holder).imgSelection.setImageResource(item.isSelected() ? R.drawable.selected : 0);
            adapter.updateSelectionState();
        } else {
            ((ImagesActivity) this.adapter.context).openPreview(adapter.items, holder.getAdapterPosition());
        }
    }
}
