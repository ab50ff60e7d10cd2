/*
 * A frame layout that gives its height the same value as its width, both when it is measured and
 * when it reports a size change.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Uses the width for both dimensions to stay square
    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        setMeasuredDimension(i, i);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        // The new width is passed as the new height as well, so the base class sees a square size
        // change; the old sizes pass through unchanged.
        super.onSizeChanged(i, i, i3, i4);
    }
}
