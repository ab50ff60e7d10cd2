/*
 * Lists folders as one text row each, showing only the last path segment of each folder's name. A
 * new row is inflated for every position, and the list passed in is stored as given.
 */
package gallery.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import telredex.photo.video.gallery.galleryapp.R;
import model.Folder;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends BaseAdapter {

    private ArrayList<Folder> files = new ArrayList<>();
    private Context context;

    public FileListAdapter(Context context, ArrayList<Folder> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the folder, so callers get an Integer back,
        // never a Folder.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(context)
                .inflate(R.layout.item_file_list, parent, false);

        TextView folderName = (TextView) row.findViewById(R.id.txt_folder_name);
        Log.e("ArrAr List Size", ":=====" + new File(files.get(position).getName()));
        // new File(name).getName() keeps only the text after the last separator, e.g.
        // "/storage/DCIM/Camera" shows as "Camera".
        folderName.setText(new File(files.get(position).getName()).getName());

        return row;
    }
}
