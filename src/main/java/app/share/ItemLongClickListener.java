/*
 * Forwards a long click on a RecyclerView child to the owner's callback with the child's adapter
 * position, and uses the callback's result as whether the press is consumed. With no callback set
 * it returns false, so the press is left unconsumed.
 */
package app.share;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final RecyclerItemClickSupport owner;

    ItemLongClickListener(RecyclerItemClickSupport parent) {
        owner = parent;
    }

    @Override
    public boolean onLongClick(View view) {
        if (owner.longClickListener == null) {
            return false;
        }

        int position = owner.recyclerView.getChildViewHolder(view).getAdapterPosition();

        return owner.longClickListener.onItemLongClick(owner.recyclerView, position, view);
    }
}
