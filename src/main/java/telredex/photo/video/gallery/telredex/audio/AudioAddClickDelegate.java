/*
 * Forwards a debounced click on a bound view to the audio activity's shared onClick handler.
 */
package telredex.photo.video.gallery.telredex.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioAddClickDelegate extends DebouncingOnClickListener {
   final AudioActivity_ViewBinding binding;
   final AudioActivity activity;

   AudioAddClickDelegate(AudioActivity_ViewBinding binding, AudioActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   /**
    * The ButterKnife base class drops rapid repeat clicks before this runs, so the activity sees
    * at most one.
    */
   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
