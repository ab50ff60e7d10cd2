package telredex.xinlan.imageeditlibrary.picchooser;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import telredex.xinlan.imageeditlibrary.R;

import java.util.List;

class BucketAdapter extends BaseAdapter {

    /**
     * These options cache on disk only, downsample by powers of two and use RGB_565 at 2 bytes per
     * pixel instead of ARGB_8888's 4, keeping memory low in large grids. Resetting the view before
     * loading stops a recycled cell from showing its old image.
     */
    private static final DisplayImageOptions displayOptions;

    static {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.considerExifParams(true);
        builder.resetViewBeforeLoading(true);
        builder.cacheInMemory(false);
        builder.cacheOnDisk(true);
        builder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        displayOptions = builder.build();
    }

    private final List<MediaItem> items;
    private final Context context;
    private final LayoutInflater inflater;

    public BucketAdapter(Context context, List<MediaItem> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        // MediaItem declares no hashCode, so each id comes from the item's object identity.
        return items.get(i).hashCode();
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        // The mode is chosen from element 0 alone, so the list is expected to hold one kind; an
        // empty list has a count of 0, so no view is requested.
        if (items.get(0) instanceof BucketItem) {
            ViewHolder holder;

            if (view == null) {
                view = inflater.inflate(R.layout.item_buckets_grid, null);
                holder = new ViewHolder();
                holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
                holder.titleView = (TextView) view.findViewById(R.id.title);
                view.setTag(holder);
            }
            else {
                holder = (ViewHolder) view.getTag();
            }

            BucketItem item = (BucketItem) items.get(position);
            // The count is added only above one, e.g. count 5 shows the name, " - " and
            // bucket_count formatted with 5; count 1 shows only the name.
            holder.titleView.setText(item.count > 1 ? item.bucketName + " - " +
                    context.getString(R.string.bucket_count, item.count) : item.bucketName);
            ImageLoader.getInstance().displayImage("file://" + item.path, holder.thumbnail);

            return view;
        }
        else {
            // The image layout's root itself is cast to the ImageView, so a recycled view is
            // reused directly.
            ImageView imageView = (ImageView) (view == null ? inflater.inflate(R.layout.item_images_grid, null) : view);
            ImageLoader.getInstance().displayImage("file://" + items.get(position).path, imageView, displayOptions);
            return imageView;
        }
    }

    private static class ViewHolder {
        private ImageView thumbnail;
        private TextView titleView;
    }
}
