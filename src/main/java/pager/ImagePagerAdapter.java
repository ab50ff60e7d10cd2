/*
 * Lets a ViewPager show a list of MediaItem pictures, building each page only when asked. For a
 * position, instantiateItem creates an ImageView, has Glide load the file at that item's media
 * path into it, adds the view to the container and returns it as the page key. destroyItem later
 * removes that same view. The adapter holds a list reference, not a copy, and setItems swaps that
 * list and tells the pager to count and rebuild its pages.
 */
package pager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import telredex.photo.video.gallery.telredex.fullscreenimage.FullScreenImageActivity;

import java.io.File;
import java.util.ArrayList;

import model.MediaItem;

/**
 * One page per picture of the full-screen view; a tap on a page shows or hides the toolbar.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final FullScreenImageActivity activity;
    private ArrayList<MediaItem> items = new ArrayList<>();

    public ImagePagerAdapter(FullScreenImageActivity activity) {
        this.activity = activity;
    }

    /**
     * notifyDataSetChanged is needed here, because without it the pager keeps using the old page
     * count.
     */
    public void setItems(ArrayList<MediaItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the ImageView itself, so a page matches only its own
        // view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        Glide.with(activity).load(new File(items.get(position).getMediaPath())).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.toggleToolbar();
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
