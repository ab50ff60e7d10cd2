/*
 * RecyclerView adapter for the image grid. It holds media items, draws each one as a thumbnail
 * with a selection mark, and tracks which items are selected. Taps go through
 * ImageItemClickListener, which either toggles selection and calls updateSelectionState or opens a
 * preview. The context must be an ImagesActivity, because selection results are reported to it by
 * casting.
 */
package telredex.photo.video.gallery.telredex.image.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.image.ImagesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.MediaItem;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<MediaItem> items;
    Context context;
    private boolean allSelected = false;

    
    public ImageAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Appends to the existing items rather than replacing them, then redraws every row.
     */
    public void addItems(ArrayList<MediaItem> arrayList) {
        items.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Applies the flag to every item; the click listener reads it to choose between toggling
     * selection and opening a preview.
     */
    public void setSelectable(boolean selectable) {
        for (MediaItem item : items) {
            item.setSelectable(selectable);
        }
        notifyDataSetChanged();
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.image_item, parent, false));
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItem item = items.get(position);

        // Only ImageViewHolder rows are filled. An empty path skips the thumbnail load, and
        // resource 0 clears the check mark on unselected items.
        if (holder instanceof ImageViewHolder) {
            if (!item.getMediaPath().isEmpty())
                Glide.with(context).load(Uri.fromFile(new File(item.getMediaPath()))).into(((ImageViewHolder) holder).img);

            ((ImageViewHolder) holder).imgSelection.setImageResource(item.isSelected() ? R.drawable.selected : 0);
            ((ImageViewHolder) holder).rootView.setOnClickListener(new ImageItemClickListener(this, item, holder));
        }
    }

    /**
     * Counts the selected items and reports to the screen. With none, anySelected is false. With
     * all, both anySelected and allChecked are true and the method returns early. With some,
     * anySelected is true. Every path except the all-selected one ends with allChecked false.
     * Example: 3 of 5 selected gives anySelected true and allChecked false. An empty list matches
     * the first branch.
     */
    final void updateSelectionState() {
        List<String> checkItems = new ArrayList();
        for (MediaItem item : this.items) {
            if (item.isSelected()) {
                checkItems.add(item.getMediaPath());
            }
        }
        if (checkItems.size() == 0) {
            ((ImagesActivity) this.context).setAnySelected(false);
        } else if (checkItems.size() == this.items.size()) {
            ((ImagesActivity) this.context).setAnySelected(true);
            ((ImagesActivity) this.context).setAllChecked(true);
            return;
        } else {
            ((ImagesActivity) this.context).setAnySelected(true);
        }
        ((ImagesActivity) this.context).setAllChecked(false);
    }

    /**
     * rootView keeps the whole cell, so the click listener covers the full row and not just the
     * image.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {


        ImageView img;

        ImageView imgSelection;

        View rootView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Binding fills img and imgSelection, which onBindViewHolder reads.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }





    /**
     * Returns the selected paths in list order; getSelectedFilePaths below builds the same list.
     */
    public List<String> getSelectedPaths() {
        List<String> files = new ArrayList<>();
        for (MediaItem item : items) {
            if (item.isSelected()) files.add(item.getMediaPath());
        }
        return files;

    }

    public List<String> getSelectedFilePaths() {
        List<String> selectedFiles = new ArrayList<>();

        for (MediaItem item : items) {
            if (item.isSelected()) selectedFiles.add(item.getMediaPath());
        }

        return selectedFiles;
    }

    /**
     * Resets every item and redraws. It does not call updateSelectionState, so the screen is not
     * notified as it is after a single tap.
     */
    public void clearSelection() {
        for (MediaItem item : items) {
            item.setSelected(false);
        }

        allSelected = false;
        notifyDataSetChanged();
    }

    /**
     * Marks every item selected and redraws, again without notifying the screen through
     * updateSelectionState.
     */
    public void selectAll() {
        for (MediaItem item : items) {
            item.setSelected(true);
        }

        allSelected = true;
        notifyDataSetChanged();
    }
}
