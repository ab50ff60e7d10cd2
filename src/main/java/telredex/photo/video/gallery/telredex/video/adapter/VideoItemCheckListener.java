/*
 * Keeps a video item's selected flag in step with its checkbox and asks the adapter to refresh
 * after each change.
 */
package telredex.photo.video.gallery.telredex.video.adapter;

import android.widget.CompoundButton;

import model.VideoItem;

class VideoItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VideoAdapter adapter;
    final VideoItem item;

    VideoItemCheckListener(final VideoAdapter adapter, final VideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Outside selection mode, checkbox changes are ignored, so the item's flag is left
        // untouched.
        if (this.item.isSelectionMode()) {
            this.item.setSelected(isChecked);
            this.adapter.refresh();
        }
    }
}
