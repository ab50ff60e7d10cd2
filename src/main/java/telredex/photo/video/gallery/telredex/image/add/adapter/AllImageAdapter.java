package telredex.photo.video.gallery.telredex.image.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import telredex.photo.video.gallery.telredex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.MediaItem;

/**
 * The device's pictures for AddImageActivity; a tap marks or unmarks one.
 */
public class AllImageAdapter extends RecyclerView.Adapter<AllImageAdapter.ImageViewHolder> {

    private final Context context;
    private final ArrayList<MediaItem> items = new ArrayList<>();

    public AllImageAdapter(Context context) {
        this.context = context;
    }

    public void addItems(ArrayList<MediaItem> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        final MediaItem item = items.get(position);
        Glide.with(context).load(new File(item.getMediaPath())).into(holder.img);
        holder.imgSelected.setImageResource(item.isSelected() ? R.drawable.selected : 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelected(!item.isSelected());
                holder.imgSelected.setImageResource(item.isSelected() ? R.drawable.selected : 0);
            }
        });
    }

    public List<String> getSelectedPaths() {
        List<String> paths = new ArrayList<>();
        for (MediaItem item : items) {
            if (item.isSelected()) paths.add(item.getMediaPath());
        }
        return paths;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final ImageView imgSelected;

        ImageViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            imgSelected = view.findViewById(R.id.imgSelected);
        }
    }
}
