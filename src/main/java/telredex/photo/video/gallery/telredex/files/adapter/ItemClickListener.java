/*
 * Handles a tap on a file row. In selection mode it flips the item's selected flag, mirrors it on
 * the row checkbox and asks the adapter to recompute selection state. Otherwise it asks the
 * hosting FilesActivity to open the item's path.
 */
package telredex.photo.video.gallery.telredex.files.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import telredex.photo.video.gallery.telredex.files.FilesActivity;

import model.FileItem;

class ItemClickListener implements View.OnClickListener {
    final FilesAdapter adapter;
    final FileItem item;
    final RecyclerView.ViewHolder holder;

    ItemClickListener(FilesAdapter filesAdapter, FileItem fileItem, RecyclerView.ViewHolder viewHolder) {
        this.adapter = filesAdapter;
        this.item = fileItem;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (this.item.isSelectionMode()) {
            this.item.setSelected(!this.item.isSelected());
            // Setting the checkbox also fires CheckedChangeListener, which writes the same value
            // and calls updateSelectionState a second time.
            if (this.item.isSelected()) {
                ((FilesAdapter.ImageViewHolder)this.holder).checkbox.setChecked(true);
            } else {
                ((FilesAdapter.ImageViewHolder)this.holder).checkbox.setChecked(false);
            }
            this.adapter.updateSelectionState();
            return;
        }
        ((FilesActivity) this.adapter.context).openFile(this.item.getPath());
    }
}
