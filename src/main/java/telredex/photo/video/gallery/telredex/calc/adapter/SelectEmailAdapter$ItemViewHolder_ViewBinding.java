package telredex.photo.video.gallery.telredex.calc.adapter;

import L.c_2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import telredex.photo.video.gallery.telredex.R;

/**
 * Binds txtEmail from the row view, so the row layout must contain a TextView with id txtEmail.
 */
public class SelectEmailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private SelectEmailAdapter.ItemViewHolder target;

    public SelectEmailAdapter$ItemViewHolder_ViewBinding(SelectEmailAdapter.ItemViewHolder holder, View view) {
        this.target = holder;
        holder.txtEmail = c_2.b(view, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    }
}
