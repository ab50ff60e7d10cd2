/*
 * RecyclerView adapter that lists account emails, colors the selected row differently and reports
 * the selected email. Items are appended through addItems. A tap on a row goes to
 * EmailClickListener, which toggles that item and calls deselectOthers, and the full refresh that
 * follows rebinds every row with its current background. Selection state is kept in the
 * AccountItem objects, not in the adapter.
 */
package telredex.photo.video.gallery.telredex.calc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import model.AccountItem;

public class SelectEmailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty and only grows through addItems, so getItemCount's null branch is never taken
     * from this class.
     */
    private List<AccountItem> items = new ArrayList<>();

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtEmail;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public SelectEmailAdapter(Context context) {
        this.context = context;
    }

    // Clears the selection of every item except the one at the given position.
    void deselectOthers(int i) {
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            // Example: with three items and i = 1, items 0 and 2 are cleared, while item 1 keeps
            // whatever flag it has.
            if (i2 != i) {
                this.items.get(i2).setSelected(false);
            }
        }
        // A full refresh is needed because any row may have just lost its selection color.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public void addItems(List<AccountItem> list) {
        // Items are appended, not replaced, so adding the same list twice shows each email twice.
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its XML layout params without
        // attaching it; RecyclerView attaches it itself.
        return new ItemViewHolder(LayoutInflater.from(this.context).inflate(2131493015, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AccountItem accountItem = this.items.get(i);
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            itemViewHolder.txtEmail.setText(accountItem.getEmail());
            TextView textView;
            Context context;
            int i2;
            if (accountItem.isSelected()) {
                textView = itemViewHolder.txtEmail;
                context = this.context;
                // The background is set in both branches, so a recycled holder never keeps the
                // color of the row it showed before.
                i2 = 2131099799;
            } else {
                textView = itemViewHolder.txtEmail;
                context = this.context;
                i2 = 2131099800;
            }
            textView.setBackgroundColor(ContextCompat.getColor(context, i2));
            // A new listener is created on every bind so it refers to the item this holder now
            // shows.
            itemViewHolder.txtEmail.setOnClickListener(new EmailClickListener(this, accountItem, viewHolder));
        }
    }

    /**
     * Returns the email of the first selected item in list order, or null when none is selected.
     */
    public String getSelectedEmail() {
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).isSelected()) {
                return this.items.get(i).getEmail();
            }
        }
        return null;
    }
}
