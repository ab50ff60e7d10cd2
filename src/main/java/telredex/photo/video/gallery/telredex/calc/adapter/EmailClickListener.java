/*
 * Click handler for one email row. It flips that row's selected flag and then has the adapter
 * clear every other item, so at most one email stays selected.
 */
package telredex.photo.video.gallery.telredex.calc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import model.AccountItem;

class EmailClickListener implements View.OnClickListener {
    final SelectEmailAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final AccountItem item;

    EmailClickListener(SelectEmailAdapter selectEmailAdapter, AccountItem accountItem, RecyclerView.ViewHolder viewHolder) {
        this.adapter = selectEmailAdapter;
        this.item = accountItem;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        this.item.setSelected(!this.item.isSelected());
        // The position is read at click time, not at bind time, so it follows moved rows. A click
        // on an already selected row deselects it and leaves none selected. If the holder has no
        // position (-1), every item is cleared, this one included.
        this.adapter.deselectOthers(this.holder.getAdapterPosition());
    }
}
