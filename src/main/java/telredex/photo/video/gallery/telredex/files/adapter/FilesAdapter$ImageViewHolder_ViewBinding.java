/*
 * Binds an image row holder's checkbox, thumbnail and two text views from its inflated row by
 * resource id, and clears them again on unbind. The constructor fills the holder's fields; unbind
 * nulls them and its own target reference.
 */
package telredex.photo.video.gallery.telredex.files.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.R;

public class FilesAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private FilesAdapter.ImageViewHolder target;

    public FilesAdapter$ImageViewHolder_ViewBinding(FilesAdapter.ImageViewHolder imageViewHolder, View view) {
        this.target = imageViewHolder;
        // Each lookup is required, so a missing or wrong-typed view in the row layout fails here
        // rather than at first use.
        imageViewHolder.checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        imageViewHolder.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        imageViewHolder.txtSize = Utils.findRequiredViewAsType(view, R.id.txtSize, "field 'txtSize'", TextView.class);
        imageViewHolder.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    public void unbind() {
        FilesAdapter.ImageViewHolder imageViewHolder = this.target;
        if (imageViewHolder != null) {
            this.target = null;
            imageViewHolder.checkbox = null;
            imageViewHolder.img = null;
            imageViewHolder.txtSize = null;
            imageViewHolder.txtTitle = null;
            return;
        }
        // Reached only on a second unbind, after target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
