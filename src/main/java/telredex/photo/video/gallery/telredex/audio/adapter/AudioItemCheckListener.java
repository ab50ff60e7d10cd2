/*
 * Writes a row checkbox's new state back into its AudioItem and then refreshes the adapter's
 * selection summary.
 */
package telredex.photo.video.gallery.telredex.audio.adapter;

import android.widget.CompoundButton;

import model.AudioItem;

class AudioItemCheckListener implements CompoundButton.OnCheckedChangeListener {
   final AudioAdapter adapter;
   final AudioItem item;

   AudioItemCheckListener(AudioAdapter adapter, AudioItem item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Changes are ignored outside selection mode, so the item keeps its checked flag.
      if (this.item.isCheckable()) {
         AudioItem target = this.item;
         // Copies the checkbox state into the item: true stays true and false becomes false.
         boolean checked = true;
         if (!isChecked) {
            checked = false;
         }

         target.setChecked(checked);
         // Makes the activity's action bar and select-all box match the new selection.
         this.adapter.updateSelectionState();
      }

   }
}
