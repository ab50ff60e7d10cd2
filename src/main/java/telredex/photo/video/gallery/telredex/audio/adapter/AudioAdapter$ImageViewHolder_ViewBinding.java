/*
 * Binds the four views of one audio list row into the holder's fields and clears them again on
 * unbind.
 */
package telredex.photo.video.gallery.telredex.audio.adapter;


import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AudioAdapter$ImageViewHolder_ViewBinding implements Unbinder {
   private AudioAdapter.ImageViewHolder target;

   public AudioAdapter$ImageViewHolder_ViewBinding(AudioAdapter.ImageViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the row layout lacks the id or the view has another type,
      // and the quoted string names the field in that error.
      target.checkbox = Utils.findRequiredViewAsType(source, 2131296364, "field 'checkbox'", CheckBox.class);
      target.img = Utils.findRequiredViewAsType(source, 2131296465, "field 'img'", ImageView.class);
      target.txtSize = Utils.findRequiredViewAsType(source, 2131296750, "field 'txtSize'", TextView.class);
      target.txtTitle = Utils.findRequiredViewAsType(source, 2131296751, "field 'txtTitle'", TextView.class);
   }

   @Override
   public void unbind() {
      AudioAdapter.ImageViewHolder target = this.target;
      // A second unbind call fails here because the target was nulled by the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.checkbox = null;
      target.img = null;
      target.txtSize = null;
      target.txtTitle = null;
   }
}
