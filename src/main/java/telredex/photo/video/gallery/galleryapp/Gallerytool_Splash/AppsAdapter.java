/*
 * Shows a list of AppItem entries as RecyclerView cells. Each bind sets the item's name as the
 * title, loads its image through Glide into the icon, and sets a click listener that opens the
 * item's link. The context and list are package-level fields so that AppClickListener can read
 * them on a tap. The list is the caller's own object, not a copy, so later changes to it reach the
 * screen only after the adapter is notified or replaced.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.ViewHolder> {

    Context context;
    ArrayList<AppItem> items;
    private LayoutInflater inflater;
    private ProgressDialog progressDialog;
    /**
     * Holds only the most recently inflated cell view; each holder keeps its own view.
     */
    View itemView;

    public AppsAdapter(FragmentActivity fragmentActivity, ArrayList<AppItem> arrayList) {
        this.context = fragmentActivity;
        this.items = arrayList;
        this.inflater = LayoutInflater.from(this.context);
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage("Signing..");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setCancelable(false);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions themselves, so an item's id changes whenever the list is
        // reordered.
        return i;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.title.setText(items.get(i).getName());
        RequestBuilder<Drawable> request = Glide.with(context).load(items.get(i).getImage());
        request.apply(new RequestOptions().placeholder(2131623944));
        request.into(viewHolder.icon);
        // A new listener is set on each bind and replaces the one from the cell's earlier
        // position, so a reused cell opens the item it shows now.
        viewHolder.container.setOnClickListener(new AppClickListener(this, i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        itemView = inflater.inflate(2131492943, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        ImageView icon;
        TextView title;

        public ViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(2131296722);
            this.title.setSelected(true);
            this.icon = (ImageView) view.findViewById(2131296497);
            this.container = (FrameLayout) view.findViewById(2131296522);
        }
    }
}
