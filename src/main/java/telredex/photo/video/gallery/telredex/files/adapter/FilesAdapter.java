/*
 * Shows a list of file items in a RecyclerView, one inflated row per item with its name, formatted
 * size and a selection checkbox. Selection state lives on the FileItem objects themselves. The
 * bulk methods change every item and redraw the whole list. Row taps and checkbox toggles go
 * through ItemClickListener and CheckedChangeListener, which update one item and call
 * updateSelectionState. That method reports to the hosting context, which must be a FilesActivity,
 * so its action controls and select-all box follow the selection.
 */
package telredex.photo.video.gallery.telredex.files.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.files.FilesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.FileItem;

public class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean allSelected = false;
    Context context;
    private ArrayList<FileItem> items;

    public FilesAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }
    // Tells the activity whether anything is selected and whether everything is.
    final void updateSelectionState() {
        List<String> selectedPaths = new ArrayList<>();
        for (FileItem item : this.items) {
            if (item.isSelected()) {
                selectedPaths.add(item.getPath());
            }
        }
        // With none selected, actions are hidden. With all selected, for example 5 of 5, actions
        // show, select-all is checked and the method returns early. Otherwise, for example 2 of 5,
        // actions show. The first and last cases both fall through to uncheck select-all. An empty
        // list takes the first branch, because a count of 0 is tested before the equality check.
        if (selectedPaths.size() == 0) {
            ((FilesActivity) this.context).setActionsVisible(false);
        } else if (selectedPaths.size() == this.items.size()) {
            ((FilesActivity) this.context).setActionsVisible(true);
            ((FilesActivity) this.context).setSelectAllChecked(true);
            return;
        } else {
            ((FilesActivity) this.context).setActionsVisible(true);
        }
        ((FilesActivity) this.context).setSelectAllChecked(false);
    }

    @Override
    public int getItemViewType(int i) {
        // Each position gets its own view type, so a holder built for one position is only reused
        // for that same position.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every row uses the same layout and holder class.
        return new ImageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.inflate_files_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        final FileItem fileItem = this.items.get(i);
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            // The listener is cleared before setChecked, so restoring the checkbox while binding
            // does not call updateSelectionState.
            imageViewHolder.checkbox.setOnCheckedChangeListener(null);
            if (fileItem.isSelectionMode()) {
                imageViewHolder.checkbox.setVisibility(View.VISIBLE);
            } else {
                imageViewHolder.checkbox.setVisibility(View.GONE);
            }
            if (fileItem.isSelected()) {
                imageViewHolder.checkbox.setChecked(true);
            } else {
                imageViewHolder.checkbox.setChecked(false);
            }
            if (fileItem.isSelected()) {
                imageViewHolder.checkbox.setChecked(true);
            } else {
                imageViewHolder.checkbox.setChecked(false);
            }
            // An empty path leaves the title and size as the inflated row had them.
            if (!fileItem.getPath().isEmpty()) {
                File file = new File(fileItem.getPath());
                imageViewHolder.txtTitle.setText(file.getName());
                imageViewHolder.txtSize.setText(CalcApp.getInstance().
                        formatFileSize(file.length()));
            }
            // New listeners are attached on each bind so they capture this row's item and holder.
            // The checkbox listener goes on last, after its state is set.
            imageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, fileItem, viewHolder));
            imageViewHolder.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(this, fileItem));
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Clears every item's selected flag and redraws all rows. It does not call
     * updateSelectionState, so updating the activity's controls is left to the caller.
     */
    public void deselectAll() {
        for (FileItem fileItem : this.items) {
            fileItem.setSelected(false);
        }
        this.allSelected = false;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Collects the paths of selected items in list order.
     */
    public List<String> getSelectedPaths() {
        List<String> arrayList = new ArrayList<>();
        for (FileItem fileItem : this.items) {
            if (fileItem.isSelected()) {
                arrayList.add(fileItem.getPath());
            }
        }
        return arrayList;
    }

    public List<String> getCheckedPaths() {
        List<String> arrayList = new ArrayList<>();
        for (FileItem fileItem : this.items) {
            if (fileItem.isSelected()) {
                arrayList.add(fileItem.getPath());
            }
        }
        return arrayList;
    }

    /**
     * Appends without checking for duplicates, so adding the same batch twice lists it twice.
     */
    public void addItems(ArrayList<FileItem> arrayList) {
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Shows or hides every row's checkbox, since binding shows it only in selection mode. Selected
     * flags are left as they were.
     */
    public void setSelectionMode(boolean selectionMode) {
        for (FileItem fileItem : this.items) {
            fileItem.setSelectionMode(selectionMode);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks every item selected and redraws; like deselectAll, it leaves the activity's controls
     * to the caller.
     */
    public void selectAll() {
        for (FileItem fileItem : this.items) {
            fileItem.setSelected(true);
        }
        this.allSelected = true;
        notifyDataSetChanged();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        ImageView img;
        TextView txtSize;
        TextView txtTitle;
        View itemView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

}
