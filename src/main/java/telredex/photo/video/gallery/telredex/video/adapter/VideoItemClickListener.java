/*
 * Handles taps on one video row. In selection mode it flips the item's selected flag, syncs the
 * row's checkbox and refreshes the adapter; otherwise it asks VideoActivity to open the item's
 * path.
 */
package telredex.photo.video.gallery.telredex.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import telredex.photo.video.gallery.telredex.video.VideoActivity;

import model.VideoItem;

class VideoItemClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final VideoItem item;
    final RecyclerView.ViewHolder holder;

    VideoItemClickListener(final VideoAdapter adapter, final VideoItem item, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    public void onClick(final View view) {
        // In selection mode a click toggles the selection, otherwise it opens the video
        if (this.item.isSelectionMode()) {
            // The flag is flipped first, so the checkbox below is set from the new value; the
            // holder must be an ImageViewHolder or the cast fails.
            item.setSelected(!item.isSelected());
            if (this.item.isSelected()) {
                ((VideoAdapter.ImageViewHolder) this.holder).checkbox.setChecked(true);
            }
            else {
                ((VideoAdapter.ImageViewHolder) this.holder).checkbox.setChecked(false);
            }
            this.adapter.refresh();
            return;
        }
        ((VideoActivity) this.adapter.activity).openVideo(this.item.getPath());
    }
}
