/*
 * Passes debounced clicks from a bound control to the audio activity's onClick.
 */
package telredex.photo.video.gallery.telredex.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioClickDelegate extends DebouncingOnClickListener {
   final AudioActivity_ViewBinding binding;
   final AudioActivity activity;

   AudioClickDelegate(AudioActivity_ViewBinding binding, AudioActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   /**
    * The view is passed through unchanged so onClick can tell which control was tapped.
    */
   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
