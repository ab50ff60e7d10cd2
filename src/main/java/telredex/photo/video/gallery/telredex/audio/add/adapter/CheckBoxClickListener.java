/*
 * Click handler for one row's checkbox: it copies the checkbox's checked state into the bound
 * audio item, then has the adapter recompute the activity's selection flags.
 */
package telredex.photo.video.gallery.telredex.audio.add.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import model.AudioItem;

class CheckBoxClickListener implements View.OnClickListener {
        final AllAudioAdapter adapter;
        final RecyclerView.ViewHolder holder;
        final AudioItem item;

        CheckBoxClickListener(AllAudioAdapter allAudioAdapter, RecyclerView.ViewHolder viewHolder, AudioItem audioItem) {
            this.adapter = allAudioAdapter;
            this.holder = viewHolder;
            this.item = audioItem;
        }

        @Override
        public void onClick(View view) {
            // The CheckBox has already toggled when onClick runs, so isChecked() gives the new
            // state.
            item.setSelected(((AllAudioAdapter.ImageViewHolder) holder).checkbox.isChecked());
            adapter.syncSelectionState();
        }
    }
