/*
 * Feeds the audio list's RecyclerView from a growing list of AudioItem models. Each item carries
 * its own checkable and checked flags: binding reads them into the row, and row listeners write
 * them back. After every user toggle, updateSelectionState reports to the hosting AudioActivity
 * whether to show selection actions and whether select-all should look checked. The context must
 * be that AudioActivity, because it is cast to it.
 */
package telredex.photo.video.gallery.telredex.audio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.audio.AudioActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.AudioItem;

public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   Context context;
   /**
    * The source of truth for row state. Holders are redrawn from these items, so checkbox state
    * survives scrolling.
    */
   private ArrayList<AudioItem> items;
   /**
    * Set by selectAll and cleared by clearSelection; nothing shown here reads it.
    */
   private boolean allSelected = false;

   public AudioAdapter(Context context) {
      this.context = context;
      this.items = new ArrayList();
   }

   // Tells the activity whether any or all items are checked.
   final void updateSelectionState() {
      // Example with 5 items: if none are checked, the actions are hidden and select-all is
      // cleared; if all 5 are checked, the actions are shown and select-all is ticked; if 2 are
      // checked, the actions are shown and select-all is cleared.
      List checkedPaths = new ArrayList<>();
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         AudioItem item = (AudioItem)iterator.next();
         if (item.isChecked()) {
            checkedPaths.add(item.getPath());
         }
      }

      if (checkedPaths.size() == 0) {
         ((AudioActivity)this.context).showSelectionActions(false);
      } else {
         if (checkedPaths.size() == this.items.size()) {
            ((AudioActivity)this.context).showSelectionActions(true);
            ((AudioActivity)this.context).setSelectAllChecked(true);
            // The early return skips the trailing call that would untick select-all.
            return;
         }

         ((AudioActivity)this.context).showSelectionActions(true);
      }

      ((AudioActivity)this.context).setSelectAllChecked(false);
   }

   @Override
   public int getItemCount() {
      ArrayList list = this.items;
      int count;
      // Reports zero rows when there is no list, instead of throwing.
      if (list == null) {
         count = 0;
      } else {
         count = list.size();
      }

      return count;
   }

   @Override
   public long getItemId(int position) {
      // The position is the stable id, so ids shift when items are inserted before others.
      return position;
   }

   public void addItems(ArrayList<AudioItem> newItems) {
      // Appends to the current items without replacing or de-duplicating them, then redraws
      // everything.
      this.items.addAll(newItems);
      this.notifyDataSetChanged();
   }

   /**
    * Turns selection mode on or off for every item, which makes checkboxes show or hide on the
    * next bind.
    */
   public void setCheckable(boolean checkable) {
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ((AudioItem)iterator.next()).setCheckable(checkable);
      }

      this.notifyDataSetChanged();
   }

   @Override
   public int getItemViewType(int position) {
      // Each position is its own view type, so a holder is only reused for the same position;
      // onCreateViewHolder ignores the type and inflates one layout.
      return position;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new AudioAdapter.ImageViewHolder(LayoutInflater.from(this.context).inflate(2131492984, parent, false));
   }

   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      final AudioItem item = this.items.get(position);
      if (holder instanceof AudioAdapter.ImageViewHolder) {
         AudioAdapter.ImageViewHolder viewHolder = (AudioAdapter.ImageViewHolder)holder;
         // The old listener is detached first so that restoring the checkbox state below does not
         // fire a listener and write into an item.
         viewHolder.checkbox.setOnCheckedChangeListener(null);
         if (item.isCheckable()) {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
         } else {
            viewHolder.checkbox.setVisibility(View.GONE);
         }

         if (item.isChecked()) {
            viewHolder.checkbox.setChecked(true);
         } else {
            viewHolder.checkbox.setChecked(false);
         }

         if (item.isChecked()) {
            viewHolder.checkbox.setChecked(true);
         } else {
            viewHolder.checkbox.setChecked(false);
         }

         // Title and size are set only for a non-empty path. File.length() gives 0 when the file
         // does not exist.
         if (!item.getPath().isEmpty()) {
            File file = new File(item.getPath());
            viewHolder.txtTitle.setText(file.getName());
            viewHolder.txtSize.setText(CalcApp.getInstance().formatFileSize(file.length()));
         }

         // The listeners are attached after the state is restored, and each is tied to this row's
         // item.
         viewHolder.itemView.setOnClickListener(new AudioItemClickListener(this, item, holder));
         viewHolder.checkbox.setOnCheckedChangeListener(new AudioItemCheckListener(this, item));
      }

   }

   /**
    * Unticks every item and redraws the rows, without calling updateSelectionState.
    */
   public void clearSelection() {
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ((AudioItem)iterator.next()).setChecked(false);
      }

      this.allSelected = false;
      this.notifyDataSetChanged();
   }

   /**
    * Returns the checked paths in list order, or an empty list when none are checked.
    */
   public List<String> getSelectedPaths() {
      ArrayList paths = new ArrayList();
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         AudioItem item = (AudioItem)iterator.next();
         if (item.isChecked()) {
            paths.add(item.getPath());
         }
      }

      return paths;
   }

   /**
    * Gives the same result as getSelectedPaths: checked paths in list order.
    */
   public List<String> getCheckedPaths() {
      List<String> paths = new ArrayList<>();
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         AudioItem item = (AudioItem)iterator.next();
         if (item.isChecked()) {
            paths.add(item.getPath());
         }
      }

      return paths;
   }

   /**
    * Ticks every item regardless of its checkable flag, then redraws the rows.
    */
   public void selectAll() {
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ((AudioItem)iterator.next()).setChecked(true);
      }

      this.allSelected = true;
      this.notifyDataSetChanged();
   }

   class ImageViewHolder extends RecyclerView.ViewHolder {
      CheckBox checkbox;
      ImageView img;
      TextView txtSize;
      TextView txtTitle;
      View itemView;

      public ImageViewHolder(View view) {
         super(view);
         // ButterKnife fills the four view fields through the generated ImageViewHolder binding.
         ButterKnife.bind(this, view);
         itemView = view;
      }
   }
}
