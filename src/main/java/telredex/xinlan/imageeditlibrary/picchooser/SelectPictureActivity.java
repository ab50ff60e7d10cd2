package telredex.xinlan.imageeditlibrary.picchooser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.D_2;
import android.support.v4.app.k_2;

import telredex.xinlan.imageeditlibrary.BaseActivity;

public class SelectPictureActivity extends BaseActivity {

	/**
	 * Hands the chosen image back under the extras imgPath, dateTaken and imageSize, then closes
	 * the chooser.
	 */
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

	/**
	 * Replaces the bucket grid with the images of one bucket, passing its id in the "bucket"
	 * argument.
	 */
	public void showBucket(int id) {
		Bundle args = new Bundle();
		args.putInt("bucket", id);

		k_2 fragment = new ImagesFragment();
		fragment.m(args);
		D_2 transaction = l().a();
		transaction.b(android.R.id.content, fragment);
		transaction.a((String) null);
		transaction.a();
	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		t();
		// Default result, so leaving without a pick reports a cancel.
		setResult(RESULT_CANCELED);
		BucketsFragment fragment = new BucketsFragment();
		D_2 transaction = l().a();
		transaction.b(android.R.id.content, fragment);
		transaction.a();
	}
}
