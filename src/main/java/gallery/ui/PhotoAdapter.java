/*
 * Shows a list of image paths as thumbnails in a RecyclerView, loading each path through Glide
 * into the preview layout's image view.
 */
package gallery.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import telredex.photo.video.gallery.galleryapp.R;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {

    /**
     * The list passed in is stored as given; its size is the item count, and position n shows
     * element n.
     */
    private List<String> paths;
    private Context context;

    public PhotoAdapter(Context context, List<String> paths) {
        this.paths = paths;
        this.context = context;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // Glide replaces any earlier request on the same view, so a recycled holder ends up
        // showing its current path.
        Glide.with(context).load(paths.get(position)).into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public PhotoHolder(View itemView) {
            super(itemView);

            thumbnail = (ImageView) itemView.findViewById(R.id.imgPhoto);
        }
    }
}
