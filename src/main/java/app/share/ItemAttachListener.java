/*
 * Sets the owner's shared click and long-click handlers on each RecyclerView child as it is
 * attached. It only does so for callbacks already set at that moment, so a callback set later
 * reaches only children attached after it.
 */
package app.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final RecyclerItemClickSupport owner;

    ItemAttachListener(RecyclerItemClickSupport parent) {
        owner = parent;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (owner.clickListener != null) {
            view.setOnClickListener(owner.itemClickListener);
        }
        if (owner.longClickListener != null) {
            view.setOnLongClickListener(owner.itemLongClickListener);
        }
    }
}
