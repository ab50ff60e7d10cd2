/*
 * Binds and unbinds the two image views of an adapter row holder. The constructor looks up each
 * view by id through ButterKnife's Utils, which throws if a view is missing or of the wrong type.
 * unbind nulls the holder's fields and the stored target.
 */
package telredex.photo.video.gallery.telredex.image.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.R;

public class ImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ImageAdapter.ImageViewHolder target;

    public ImageAdapter$ImageViewHolder_ViewBinding(ImageAdapter.ImageViewHolder imageViewHolder, View view) {
        this.target = imageViewHolder;
        imageViewHolder.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        imageViewHolder.imgSelection = Utils.findRequiredViewAsType(view, R.id.imgSelected, "field 'imgSelection'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageAdapter.ImageViewHolder imageViewHolder = this.target;
        // A null target means unbind has already run, so a second call is rejected with an
        // exception instead of silently passing.
        if (imageViewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        imageViewHolder.img = null;
        imageViewHolder.imgSelection = null;
    }
}
