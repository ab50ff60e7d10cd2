package telredex.photo.video.gallery.telredex.video.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.video.VideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.VideoItem;

/**
 * The vault's hidden videos, one row each. The context must be a VideoActivity, because selection
 * changes and row taps call back into it.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context activity;
    private ArrayList<VideoItem> items = new ArrayList<>();

    public VideoAdapter(Context activity) {
        this.activity = activity;
    }

    // Tells the activity whether any item, and whether every item, is selected.
    public void refresh() {
        int selected = getSelectedPaths().size();
        ((VideoActivity) activity).showSelectionActions(selected != 0);
        ((VideoActivity) activity).setSelectAllChecked(selected != 0 && selected == items.size());
    }

    public void addItems(ArrayList<VideoItem> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean selectionMode) {
        for (VideoItem item : items) {
            item.setSelectionMode(selectionMode);
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        for (VideoItem item : items) {
            item.setSelected(true);
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        for (VideoItem item : items) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectedPaths() {
        List<String> paths = new ArrayList<>();
        for (VideoItem item : items) {
            if (item.isSelected()) {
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
        return new ImageViewHolder(LayoutInflater.from(activity).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoItem item = items.get(position);
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // Cleared first, so restoring the checkbox of a recycled row doesn't change the row it
        // showed before.
        viewHolder.checkbox.setOnCheckedChangeListener(null);
        viewHolder.checkbox.setVisibility(item.isSelectionMode() ? View.VISIBLE : View.GONE);
        viewHolder.checkbox.setChecked(item.isSelected());
        File file = new File(item.getPath());
        viewHolder.txtTitle.setText(file.getName());
        viewHolder.txtSize.setText(CalcApp.getInstance().formatFileSize(file.length()));
        viewHolder.itemView.setOnClickListener(new VideoItemClickListener(this, item, holder));
        viewHolder.checkbox.setOnCheckedChangeListener(new VideoItemCheckListener(this, item));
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
