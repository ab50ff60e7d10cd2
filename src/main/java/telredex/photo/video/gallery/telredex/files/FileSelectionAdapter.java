/*
 * Shows the file names of one directory as list rows. Each row has the name, a thumbnail that
 * Glide loads from directoryPath joined with the name, and a checkbox whose toggles reach the
 * activity through FileCheckedChangeListener.
 */
package telredex.photo.video.gallery.telredex.files;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import telredex.photo.video.gallery.telredex.R;

public class FileSelectionAdapter extends ArrayAdapter<String> {

  final Activity activity;
  final String[] names;
  String directoryPath;
  int selectedPosition = -1;

  public FileSelectionAdapter(Activity activity, String[] labels, String directoryPath) {
    // The same labels array becomes both the adapter's data set and names, so positions index both
    // alike.
    super(activity, R.layout.keep_download_file_entry, labels);
    this.activity = activity;
    names = labels;
    this.directoryPath = directoryPath;
  }

  public View getView(final int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = activity.getLayoutInflater();
    // A fresh row is inflated on every call, so each row gets its own checkbox and a listener
    // bound to this position.
    View rowView = inflater.inflate(R.layout.keep_download_file_entry, null, true);

    TextView txtTitle = rowView.findViewById(2131296726);

    ImageView imageView = rowView.findViewById(R.id.icon);

    CheckBox checkBox = rowView.findViewById(2131296547);

    // The listener is attached before any checked state is set, so the box starts in the layout's
    // default state and no callback fires here.
    checkBox.setOnCheckedChangeListener(
        new FileCheckedChangeListener(this, checkBox, position));

    txtTitle.setText(names[position]);
    // The file path is the directory and the name joined by a slash, so directoryPath "/storage/x"
    // and the name "a.jpg" load "/storage/x/a.jpg".
    RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
        .load(new File(directoryPath + "/" + names[position]));

    // The folder icon shows until the image arrives. The override decodes the thumbnail at 50 by
    // 50 pixels.
    requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.ic_folder));
    requestBuilder.apply(RequestOptions.overrideOf(50, 50));
    requestBuilder.into(imageView);
    return rowView;
  }
}
