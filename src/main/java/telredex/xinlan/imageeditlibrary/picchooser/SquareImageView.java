/*
 * Makes an image view square: after normal measuring it sets the height to the measured width,
 * e.g. a width of 120 gives a 120 by 120 view.
 */
package telredex.xinlan.imageeditlibrary.picchooser;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int w, int h) {
		super.onMeasure(w, h);
		setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}
}
