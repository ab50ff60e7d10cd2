/*
 * Lists the pictures of one media-store bucket in a grid. onCreateView queries the external image
 * table filtered by the bucket id argument and turns each row into a MediaItem. The same list goes
 * to both the grid's adapter and its click listener, so a clicked position indexes the item shown
 * there.
 */
package telredex.xinlan.imageeditlibrary.picchooser;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore.Images.ImageColumns;
import android.provider.MediaStore.Images.Media;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import telredex.xinlan.imageeditlibrary.R;

import java.util.ArrayList;

/**
 * The pictures of the bucket named by the "bucket" argument, newest first.
 */
public class ImagesFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_buckets, null);
		// A missing "bucket" argument reads as 0 through Bundle.getInt; the id is turned into a
		// string because selection arguments are strings.
		Cursor cursor = getActivity().getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
				new String[]{ImageColumns.DATA, ImageColumns.BUCKET_DISPLAY_NAME, ImageColumns.DATE_TAKEN, ImageColumns.SIZE},
				ImageColumns.BUCKET_ID + "=?", new String[]{String.valueOf(getArguments().getInt("bucket"))},
				ImageColumns.DATE_MODIFIED + " DESC");

		ArrayList<MediaItem> images = new ArrayList<MediaItem>();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// The indices follow the projection, so MediaItem gets the bucket name (1), the
				// path (0), the date taken (2) and the size (3), in that order.
				images.add(new MediaItem(cursor.getString(1), cursor.getString(0), cursor.getString(2), cursor.getLong(3)));
			}
			cursor.close();
		}

		GridView grid = (GridView) view.findViewById(R.id.bucketsGrid);
		grid.setAdapter(new BucketAdapter(getActivity(), images));
		grid.setOnItemClickListener(new MediaClickListener(this, images));
		return view;
	}
}
