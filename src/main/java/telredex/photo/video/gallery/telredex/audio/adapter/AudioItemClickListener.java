/*
 * Handles a tap on an audio row. In selection mode it flips the item and syncs the row checkbox;
 * otherwise it asks the hosting AudioActivity to open the file.
 */
package telredex.photo.video.gallery.telredex.audio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import telredex.photo.video.gallery.telredex.audio.AudioActivity;

import model.AudioItem;

class AudioItemClickListener implements View.OnClickListener {
   final AudioAdapter adapter;
   final AudioItem item;
   final RecyclerView.ViewHolder holder;

   AudioItemClickListener(AudioAdapter adapter, AudioItem item, RecyclerView.ViewHolder holder) {
      this.adapter = adapter;
      this.item = item;
      this.holder = holder;
   }

   // Toggles the item in selection mode, otherwise opens it.
   @Override
   public void onClick(View view) {
      if (this.item.isCheckable()) {
         // XOR with true flips the checked flag: false becomes true and true becomes false.
         this.item.setChecked(this.item.isChecked() ^ true);
         // Setting the checkbox also fires the row's check listener, which stores the same value
         // and calls updateSelectionState as well.
         if (this.item.isChecked()) {
            ((AudioAdapter.ImageViewHolder)this.holder).checkbox.setChecked(true);
         } else {
            ((AudioAdapter.ImageViewHolder)this.holder).checkbox.setChecked(false);
         }

         // Refreshes the activity's selection actions and select-all state after the toggle.
         this.adapter.updateSelectionState();
      } else {
         ((AudioActivity)this.adapter.context).openAudio(this.item.getPath());
      }

   }
}
