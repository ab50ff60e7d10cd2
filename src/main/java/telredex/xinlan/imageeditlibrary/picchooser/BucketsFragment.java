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
import android.widget.Toast;

import telredex.xinlan.imageeditlibrary.R;

import java.util.ArrayList;

public class BucketsFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_buckets, null);
		// Sorting by bucket name and id, then newest first, keeps each bucket's rows together
		// so the loop can group them in one pass. It also makes each bucket's first row its newest
		// image, which becomes the bucket's cover path.
		Cursor cursor = getActivity().getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
				new String[]{ImageColumns.DATA, ImageColumns.BUCKET_DISPLAY_NAME, ImageColumns.BUCKET_ID},
				null, null, ImageColumns.BUCKET_DISPLAY_NAME + " ASC, " + ImageColumns.BUCKET_ID + " ASC, " + ImageColumns.DATE_MODIFIED + " DESC");

		BucketItem bucket = null;
		ArrayList<MediaItem> buckets = new ArrayList<MediaItem>();
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					// Rows are grouped by comparing ids with the previous bucket, so two folders of
					// one name stay two buckets.
					if (bucket != null && bucket.bucketId == cursor.getInt(2)) {
						bucket.count++;
					}
					else {
						bucket = new BucketItem(cursor.getString(1), cursor.getString(0), "", cursor.getInt(2));
						buckets.add(bucket);
					}
					cursor.moveToNext();
				}
			}
			cursor.close();
		}

		// With no images the activity is finished instead of showing an empty grid, but the view
		// is still returned.
		if (buckets.isEmpty()) {
			Toast.makeText(getActivity(), R.string.no_images, Toast.LENGTH_SHORT).show();
			getActivity().finish();
		}
		else {
			GridView grid = (GridView) view.findViewById(R.id.bucketsGrid);
			grid.setAdapter(new BucketAdapter(getActivity(), buckets));
			grid.setOnItemClickListener(new BucketClickListener(this, buckets));
		}

		return view;
	}
}
