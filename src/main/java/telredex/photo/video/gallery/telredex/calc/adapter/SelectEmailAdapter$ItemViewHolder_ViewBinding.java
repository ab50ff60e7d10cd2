/*
 * Binds the txtEmail TextView of a SelectEmailAdapter row holder from the row's view, and clears
 * that field again on unbind.
 */
package telredex.photo.video.gallery.telredex.calc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.R;

public class SelectEmailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private SelectEmailAdapter.ItemViewHolder target;

    public SelectEmailAdapter$ItemViewHolder_ViewBinding(SelectEmailAdapter.ItemViewHolder holder, View view) {
        this.target = holder;
        // Throws if the view with id txtEmail is missing or is not a TextView, so the row layout
        // must contain one.
        holder.txtEmail = Utils.findRequiredViewAsType(view, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectEmailAdapter.ItemViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtEmail = null;
    }
}
