/*
 * Turns a click on a RecyclerView child into the owner's item callback, passing the child's
 * adapter position. RecyclerView reports that position as NO_POSITION (-1) while it can't be
 * resolved.
 */
package app.share;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final RecyclerItemClickSupport owner;

    ItemClickListener(RecyclerItemClickSupport parent) {
        owner = parent;
    }

    @Override
    public void onClick(View view) {
        if (owner.clickListener != null) {
            int position = owner.recyclerView.getChildViewHolder(view).getAdapterPosition();
            owner.clickListener.onItemClick(owner.recyclerView, position, view);
        }
    }
}
