package app.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemAttachListener implements RecyclerView.k_2 {
    final RecyclerItemClickSupport owner;

    ItemAttachListener(RecyclerItemClickSupport parent) {
        owner = parent;
    }

    @Override
    public void a(View view) {
    }

    @Override
    public void b(View view) {
        if (owner.clickListener != null) {
            view.setOnClickListener(owner.itemClickListener);
        }
        if (owner.longClickListener != null) {
            view.setOnLongClickListener(owner.itemLongClickListener);
        }
    }
}
