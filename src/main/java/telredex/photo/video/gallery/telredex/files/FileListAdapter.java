/*
 * Adapter that builds one row per entry name, resolving each name against the directory in path to
 * pick a folder icon or a Glide thumbnail. The same names array goes to ArrayAdapter and to
 * getView, so row count and row text come from one list.
 */
package telredex.photo.video.gallery.telredex.files;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import telredex.photo.video.gallery.telredex.R;

// Lists the entries of a directory: folders get an icon, files a thumbnail

public class FileListAdapter extends ArrayAdapter<String> {

    private final Activity activity;
    private final String[] names;

    /**
     * Directory that the names belong to; it is package-visible and not final, so it can be
     * changed after construction.
     */
    String path;


    public FileListAdapter(Activity activity, String[] names, String path) {

        super(activity, R.layout.filelistview_item, names);
        this.activity = activity;
        this.names = names;
        this.path = path;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {


        LayoutInflater inflater = activity.getLayoutInflater();
        // A fresh row is inflated on each call; the view argument passed in is not used.
        View rowView = inflater.inflate(R.layout.filelistview_item, null, true);
        ImageView imageView = rowView.findViewById(R.id.image);
        TextView txtTitle = rowView.findViewById(R.id.textView);

        txtTitle.setText(names[position]);


        // Each entry is built as path + "/" + name, for example /sdcard/DCIM and a.jpg give
        // /sdcard/DCIM/a.jpg; an entry that is neither a directory nor a file keeps the image from
        // the layout.
        if (new File(path+"/" + names[position]).isDirectory()) {
            imageView.setImageResource(R.drawable.foldder);
        } else if (new File(path+"/" + names[position]).isFile()) {

            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(new File(path+"/" + names[position]));
            requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.ic_action_picture));
            // The image is decoded at 50 by 50 pixels, and the placeholder shows until loading
            // completes.
            requestBuilder.apply(RequestOptions.overrideOf(50, 50));
            requestBuilder.into(imageView);

        }


        return rowView;
    }
}
