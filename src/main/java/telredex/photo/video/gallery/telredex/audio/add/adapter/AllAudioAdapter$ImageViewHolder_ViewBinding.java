/*
 * Butter Knife binding that fills an AllAudioAdapter.ImageViewHolder's checkbox, image and two
 * text fields from its row layout, and nulls them on unbind. ButterKnife.bind in the holder's
 * constructor creates it.
 */
package telredex.photo.video.gallery.telredex.audio.add.adapter;


import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllAudioAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private AllAudioAdapter.ImageViewHolder target;

    public AllAudioAdapter$ImageViewHolder_ViewBinding(AllAudioAdapter.ImageViewHolder imageViewHolder, View view) {
        this.target = imageViewHolder;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string names the field in that error.
        imageViewHolder.checkbox = Utils.findRequiredViewAsType(view, 2131296364, "field 'checkbox'", CheckBox.class);
        imageViewHolder.img = Utils.findRequiredViewAsType(view, 2131296465, "field 'img'", ImageView.class);
        imageViewHolder.txtSize = Utils.findRequiredViewAsType(view, 2131296750, "field 'txtSize'", TextView.class);
        imageViewHolder.txtTitle = Utils.findRequiredViewAsType(view, 2131296751, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AllAudioAdapter.ImageViewHolder imageViewHolder = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (imageViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        imageViewHolder.checkbox = null;
        imageViewHolder.img = null;
        imageViewHolder.txtSize = null;
        imageViewHolder.txtTitle = null;
    }
}
