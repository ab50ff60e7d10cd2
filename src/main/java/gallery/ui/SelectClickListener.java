/*
 * Handles a tap on a SelectAdapter row: an unselected item clears every flag and becomes the only
 * one set to 1, while a selected item stays as it is. The listener, if set, then gets the
 * position, and the list redraws.
 */
package gallery.ui;

import android.view.View;

import model.SelectableItem;

class SelectClickListener implements View.OnClickListener {

    final int position;
    final SelectAdapter adapter;

    SelectClickListener(SelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        if (adapter.items.get(position).selected == 0) {
            for (SelectableItem item : adapter.items) {
                item.selected = 0;
            }
            adapter.items.get(position).selected = 1;
        }

        if (adapter.listener != null) {
            adapter.listener.onSelect(position);
        }

        adapter.notifyDataSetChanged();
    }
}
