/*
 * Opens a bucket from the picker grid: the tapped position indexes the list the adapter shows, and
 * that bucket's id goes to the host activity, which must be a SelectPictureActivity for the cast
 * to succeed.
 */
package telredex.xinlan.imageeditlibrary.picchooser;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class BucketClickListener implements AdapterView.OnItemClickListener {

	final BucketsFragment fragment;
	final ArrayList items;

	BucketClickListener(BucketsFragment fragment, ArrayList items) {
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((SelectPictureActivity)fragment.getActivity()).showBucket(
				((BucketItem) items.get(position)).bucketId);
	}
}
