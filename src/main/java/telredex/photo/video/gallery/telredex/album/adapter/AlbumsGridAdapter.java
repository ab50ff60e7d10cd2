/*
 * Shows albums in a RecyclerView grid: addItems appends them, each row inflated from
 * item_album_grid shows an album's icon, hidden count and title, and tapping the card calls the
 * fragment's openAlbum through AlbumClickListener.
 */
package telredex.photo.video.gallery.telredex.album.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.album.AlbumsFragment;

import java.util.ArrayList;

import model.Album;

public class AlbumsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private so that AlbumClickListener can reach the fragment through the adapter.
     */
    AlbumsFragment fragment;
    private Context context;
    private ArrayList<Album> items = new ArrayList<>();

    public AlbumsGridAdapter(Context context, AlbumsFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        ArrayList<Album> arrayList = this.items;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.item_album_grid, parent, false));
    }

    /**
     * Appends, so passing the same albums twice shows each of them twice; a null list throws from
     * addAll.
     */
    public void addItems(ArrayList<Album> albums) {
        this.items.addAll(albums);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Album album = this.items.get(position);
        // Only ItemViewHolder carries these fields, and every holder here is one, since
        // onCreateViewHolder ignores viewType. For example, an album with a hidden count of 3
        // shows Hide : 3.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).ivIcon.setImageResource(album.getIconResId());
            ((ItemViewHolder) holder).tvDetail.setText("Hide : " + album.getHiddenCount());
            ((ItemViewHolder) holder).tvTitle.setText(album.getTitle());
            ((ItemViewHolder) holder).card.setOnClickListener(new AlbumClickListener(this, album));
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        ImageView ivIcon;
        TextView tvDetail;
        TextView tvTitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the four view fields through the generated binding; without this call they
            // stay null and binding a row throws.
            ButterKnife.bind(this, itemView);
        }
    }

}
