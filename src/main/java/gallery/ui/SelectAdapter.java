/*
 * Backs a single-choice list. Each row shows an item's icon and label: a nonzero selected flag
 * gives the accent color and a selected icon, zero gives gray. Taps go to SelectClickListener,
 * which updates the flags, tells the optional OnSelectListener and asks this adapter to redraw.
 */
package gallery.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import telredex.photo.video.gallery.galleryapp.R;
import model.SelectableItem;

import java.util.ArrayList;

public class SelectAdapter extends BaseAdapter {

    ArrayList<SelectableItem> items;
    public OnSelectListener listener;
    private Context context;
    private LayoutInflater inflater;

    public SelectAdapter(Context context, ArrayList<SelectableItem> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(this.context);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null here and 0 from getItemId for every row, so callers must read items directly.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    public int getCount() {
        return items.size();
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        SelectHolder holder;
        // A recycled row carries its SelectHolder as a tag; a row is inflated only when none is
        // passed in.
        if (view == null) {
            holder = new SelectHolder();
            // With a null parent, the layout root's own layout params are not applied.
            view = inflater.inflate(R.layout.item_select, null);
            holder.icon = (ImageView) view
                    .findViewById(R.id.selected_item_dialog_icon);
            holder.label = (TextView) view.findViewById(R.id.selected_item_dialog_label);

            view.setTag(holder);
        } else {
            holder = (SelectHolder) view.getTag();
        }

        SelectableItem item = items.get(position);
        holder.label.setText(item.getLabel());
        holder.label.setTextColor(item.getSelected() == 0 ? Color.GRAY
                : Color.parseColor("#FF5722"));
        holder.icon.setImageResource(item.getIconResId());
        holder.icon.setSelected(item.getSelected() != 0);

        // A new listener is set on each bind with the current position, so a reused row never acts
        // for its earlier item.
        view.setOnClickListener(new SelectClickListener(this, position));

        return view;
    }

    /**
     * Told the tapped position after the selection flags change and before the list redraws.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    private class SelectHolder {
        public ImageView icon;
        public TextView label;
    }
}
