/*
 * Hosts the picture chooser: it opens on the bucket list, swaps in an image grid for a chosen
 * bucket, and ends by returning the picked image's path, date taken and size. The result is
 * RESULT_CANCELED from onCreate until a pick replaces it, so leaving without a pick reports a
 * cancel.
 */
package telredex.xinlan.imageeditlibrary.picchooser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import telredex.xinlan.imageeditlibrary.BaseActivity;

public class SelectPictureActivity extends BaseActivity {

	private void returnResult(String imagePath, String dateTaken, long imageSize) {
		Intent intent = new Intent();
		
		intent.putExtra("imgPath", imagePath);
		intent.putExtra("dateTaken", dateTaken);
		intent.putExtra("imageSize", imageSize);
		
		setResult(RESULT_OK, intent);
		finish();
	}

	public void onImageSelected(String imagePath, String dateTaken, long imageSize) {
		returnResult(imagePath, dateTaken, imageSize);
	}

	public void showBucket(int id) {
		Bundle args = new Bundle();
		args.putInt("bucket", id);

		Fragment fragment = new ImagesFragment();
		fragment.setArguments(args);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(android.R.id.content, fragment);
		// Putting this on the back stack makes Back return to the bucket list instead of closing
		// the picker.
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		initImageLoader();
		setResult(RESULT_CANCELED);
		BucketsFragment fragment = new BucketsFragment();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(android.R.id.content, fragment);
		transaction.commit();
	}
}
