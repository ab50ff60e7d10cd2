/*
 * Forwards a row checkbox's toggles to its file item, then asks the adapter to recompute selection
 * state, but only while that item is in selection mode.
 */
package telredex.photo.video.gallery.telredex.files.adapter;

import android.widget.CompoundButton;

import model.FileItem;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final FilesAdapter adapter;
    final FileItem item;

    CheckedChangeListener(FilesAdapter filesAdapter, FileItem fileItem) {
        this.adapter = filesAdapter;
        this.item = fileItem;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (this.item.isSelectionMode()) {
            this.item.setSelected(z);
            this.adapter.updateSelectionState();
        }
    }
}
