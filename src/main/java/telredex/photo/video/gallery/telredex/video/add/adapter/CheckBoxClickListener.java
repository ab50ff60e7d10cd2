/*
 * Keeps a VideoItem's checked flag in step with its row checkbox: each click reads the checkbox
 * state after the toggle, copies it to the item, then asks the adapter to sync its selection
 * state.
 */
package telredex.photo.video.gallery.telredex.video.add.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import model.VideoItem;

class CheckBoxClickListener implements View.OnClickListener {
    final AllVideoAdapter adapter;
    final VideoItem item;
    final RecyclerView.ViewHolder viewHolder;

    CheckBoxClickListener(AllVideoAdapter allVideoAdapter, RecyclerView.ViewHolder holder, VideoItem videoItem) {
        this.adapter = allVideoAdapter;
        this.viewHolder = holder;
        this.item = videoItem;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the holder to be an ImageViewHolder; any other holder type throws
        // ClassCastException.
        boolean isChecked = ((AllVideoAdapter.ImageViewHolder) this.viewHolder).checkbox.isChecked();
        if (isChecked) {
            this.item.setChecked(true);
        } else {
            this.item.setChecked(false);
        }
        // Runs after the item is updated, so the adapter sees the new value.
        this.adapter.syncSelectionState();
    }
}
