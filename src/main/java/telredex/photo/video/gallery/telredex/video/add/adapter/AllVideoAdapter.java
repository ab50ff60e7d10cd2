/*
 * Lists video files in a RecyclerView and tracks which are checked, each VideoItem carrying its
 * own checked flag. Batches arrive through addItems, are sorted with ItemTimestampComparator and
 * appended. Each row shows the file's name and formatted size. Checkbox taps go through
 * CheckBoxClickListener, while selectAll and deselectAll set every flag at once. getSelectedPaths
 * collects checked paths in list order, and syncSelectionState reports any/all to the
 * AddVideoActivity that the context must be.
 */
package telredex.photo.video.gallery.telredex.video.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.video.add.AddVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.VideoItem;

/**
 * The device's videos, newest first, each with a checkbox. The context must be an
 * AddVideoActivity, because selection changes call back into it.
 */
public class AllVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<VideoItem> items = new ArrayList<>();

    public AllVideoAdapter(Context context) {
        this.context = context;
    }

    // Tells the activity whether any item, and whether every item, is checked.
    public void syncSelectionState() {
        // The checked != 0 test keeps an empty list from counting as all selected: with 0 items, 0
        // == 0 would set it; with 3 items and 3 checked, both flags are true.
        int checked = getSelectedPaths().size();
        ((AddVideoActivity) context).setAnySelected(checked != 0);
        ((AddVideoActivity) context).setAllSelected(checked != 0 && checked == items.size());
    }

    public void addItems(ArrayList<VideoItem> list) {
        // Only the incoming batch is sorted, in place on the caller's list, then appended after
        // earlier items, so two calls leave two sorted runs rather than one merged order.
        Collections.sort(list, new ItemTimestampComparator(this));
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only the flags change here; the activity learns of it when syncSelectionState is called.
     */
    public void selectAll() {
        for (VideoItem item : items) {
            item.setChecked(true);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (VideoItem item : items) {
            item.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectedPaths() {
        List<String> paths = new ArrayList<>();
        for (VideoItem item : items) {
            if (item.isChecked()) {
                paths.add(item.getPath());
            }
        }
        return paths;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoItem item = items.get(position);
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        File file = new File(item.getPath());
        viewHolder.txtTitle.setText(file.getName());
        viewHolder.txtSize.setText(CalcApp.getInstance().formatFileSize(file.length()));
        viewHolder.checkbox.setChecked(item.isChecked());
        // A new listener is bound each time because holders are recycled, so the checkbox acts on
        // the item now shown.
        viewHolder.checkbox.setOnClickListener(new CheckBoxClickListener(this, holder, item));
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        TextView txtTitle;
        TextView txtSize;

        ImageViewHolder(View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtSize = view.findViewById(R.id.txtSize);
        }
    }
}
