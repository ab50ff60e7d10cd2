/*
 * Adds item click handling to a RecyclerView, with one instance per view. from keeps the instance
 * as a view tag, and the instance registers an attach listener that puts its shared handlers on
 * each child as it appears. The handlers read the callback fields at click time, so a set callback
 * can be replaced without rewiring the views.
 */
package app.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import telredex.photo.video.gallery.galleryapp.R;

public class RecyclerItemClickSupport {
    final RecyclerView recyclerView;

    ClickListener clickListener;
    LongClickListener longClickListener;

    private RecyclerView.OnChildAttachStateChangeListener attachListener = new ItemAttachListener(this);

    View.OnClickListener itemClickListener = new ItemClickListener(this);

    View.OnLongClickListener itemLongClickListener = new ItemLongClickListener(this);

    private RecyclerItemClickSupport(RecyclerView view) {
        recyclerView = view;
        // This tag is what lets from return this instance later instead of registering a second
        // attach listener.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static RecyclerItemClickSupport from(RecyclerView view) {
        RecyclerItemClickSupport support = (RecyclerItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new RecyclerItemClickSupport(view);
        }
        return support;
    }

    public RecyclerItemClickSupport setClickListener(ClickListener listener) {
        this.clickListener = listener;

        return this;
    }

    public interface ClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View view);
    }

    public interface LongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, int position, View view);
    }
}
