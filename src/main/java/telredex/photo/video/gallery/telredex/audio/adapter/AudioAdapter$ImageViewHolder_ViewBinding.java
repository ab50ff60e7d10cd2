package telredex.photo.video.gallery.telredex.audio.adapter;

import L.c_2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

/**
 * Fills the holder's view fields from the row layout by resource id, one lookup per field. No
 * listeners are attached here; the adapter sets them on each bind.
 */
public class AudioAdapter$ImageViewHolder_ViewBinding implements Unbinder {
   private AudioAdapter.ImageViewHolder target;

   public AudioAdapter$ImageViewHolder_ViewBinding(AudioAdapter.ImageViewHolder target, View source) {
      this.target = target;
      target.checkbox = c_2.b(source, 2131296364, "field 'checkbox'", CheckBox.class);
      target.img = c_2.b(source, 2131296465, "field 'img'", ImageView.class);
      target.txtSize = c_2.b(source, 2131296750, "field 'txtSize'", TextView.class);
      target.txtTitle = c_2.b(source, 2131296751, "field 'txtTitle'", TextView.class);
   }
}
