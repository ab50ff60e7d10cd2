/*
 * Picks an image from the grid: the item at the tapped position supplies its path, date taken and
 * size to the host SelectPictureActivity, which returns them as its result.
 */
package telredex.xinlan.imageeditlibrary.picchooser;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class MediaClickListener implements AdapterView.OnItemClickListener {

	final ImagesFragment fragment;
	final ArrayList items;

	MediaClickListener(ImagesFragment fragment, ArrayList items) {
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
        ((SelectPictureActivity)fragment.getActivity()).onImageSelected(
                ((MediaItem) items.get(pos)).path,
				((MediaItem) items.get(pos)).dateTaken,
                ((MediaItem) items.get(pos)).size
		);
	}
}
