/*
 * RecyclerView adapter that lists audio files with a checkbox each and tracks which are selected.
 * addItems sorts each incoming batch newest first and then appends it. A checkbox click updates
 * its item and calls syncSelectionState, which pushes any-selected and all-selected flags to the
 * AddAudioActivity passed as context. selectAll, deselectAll and getSelectedPaths let the activity
 * change and read the selection. The context must be an AddAudioActivity, or the casts in
 * syncSelectionState throw ClassCastException.
 */
package telredex.photo.video.gallery.telredex.audio.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.audio.add.AddAudioActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.AudioItem;

public class AllAudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<AudioItem> items = new ArrayList<>();

    public AllAudioAdapter(Context context) {
        this.context = context;
    }

    /**
     * Selected paths are gathered only to be counted. E.g. 2 of 5 selected gives anySelected true
     * and allSelected false; 5 of 5 gives both true; 0 of 5 gives both false. With no items at
     * all, 0 equals 0, so allSelected ends true while anySelected is false.
     */
    final void syncSelectionState() {
        List list = new ArrayList();
        for (AudioItem item : items) {
            if (item.isSelected()) {
                list.add(item.getPath());
            }
        }
        if (list.size() != 0) {
            ((AddAudioActivity) context).setAnySelected(true);
        } else {
            ((AddAudioActivity) context).setAnySelected(false);
            ((AddAudioActivity) this.context).setAllSelected(false);
        }
        // This check runs after the branch above, so its value for allSelected is the one that
        // stands.
        if (list.size() == items.size()) {
            ((AddAudioActivity) this.context).setAllSelected(true);
        } else {
            ((AddAudioActivity) this.context).setAllSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<AudioItem> arrayList = this.items;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row slot, not the item.
        return i;
    }

    public void addItems(ArrayList<AudioItem> arrayList) {
        if (arrayList != null) {
            // Only the incoming batch is sorted, and items already held keep their place, so after
            // two calls the list is newest first within each batch.
            Collections.sort(arrayList, new DateDescComparator(this));
            this.items.addAll(arrayList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every position is its own view type, so a holder is recycled only for the same position;
        // onCreateViewHolder ignores the type and inflates the same row layout.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(this.context).inflate(2131492984, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AudioItem item = this.items.get(i);
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            // Clearing the checked-change listener before setChecked keeps this programmatic
            // change from reaching any earlier listener on a recycled holder.
            imageViewHolder.checkbox.setOnCheckedChangeListener(null);
            // With an empty path, title and size keep whatever the inflated or recycled view
            // already showed.
            if (!item.getPath().isEmpty()) {
                File file = new File(item.getPath());
                imageViewHolder.txtTitle.setText(file.getName());

                // File.length() returns 0 for a file that does not exist, so such a row shows a
                // formatted zero size.
                imageViewHolder.txtSize.setText(CalcApp.getInstance().formatFileSize(file.length()));
            }
            imageViewHolder.checkbox.setChecked(item.isSelected());
            // A fresh listener is built on each bind and captures this item, so a click updates
            // the item now shown in the holder.
            imageViewHolder.checkbox.setOnClickListener(new CheckBoxClickListener(this, viewHolder, item));
        }
    }

    /**
     * Rebinds every row but does not call syncSelectionState, so the activity's selection flags
     * are left to the caller.
     */
    public void deselectAll() {
        for (AudioItem audioItem : items) {
            audioItem.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns paths in list order, newest first within each added batch, or an empty list when
     * nothing is selected.
     */
    public List<String> getSelectedPaths() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (AudioItem item : this.items) {
            if (item.isSelected()) {
                arrayList.add(item.getPath());
            }
        }
        return arrayList;
    }

    /**
     * Like deselectAll, this leaves the activity's flags untouched; only notifyDataSetChanged
     * refreshes the checkboxes.
     */
    public void selectAll() {
        for (AudioItem audioItem : items) {
            audioItem.setSelected(true);
        }
        notifyDataSetChanged();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        ImageView img;
        View rootView;
        TextView txtSize;
        TextView txtTitle;

        public ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
        }
    }
}
