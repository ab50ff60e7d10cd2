package telredex.photo.video.gallery.telredex.image.adapter;

import L.c_2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import telredex.photo.video.gallery.telredex.R;

/**
 * Binds R.id.img and R.id.imgSelected into the holder. The quoted strings name the target fields
 * for that helper.
 */
public class ImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ImageAdapter.ImageViewHolder target;

    public ImageAdapter$ImageViewHolder_ViewBinding(ImageAdapter.ImageViewHolder imageViewHolder, View view) {
        this.target = imageViewHolder;
        // The image view must exist in image_item with this exact id and type.
        imageViewHolder.img = c_2.b(view, R.id.img, "field 'img'", ImageView.class);
        imageViewHolder.imgSelection = c_2.b(view, R.id.imgSelected, "field 'imgSelection'", ImageView.class);
    }
}
