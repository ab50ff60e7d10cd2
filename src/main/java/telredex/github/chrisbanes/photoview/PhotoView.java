/*
 * Every touch goes first to a ScaleGestureDetector, but only while zoomable, and then always to
 * ImageView's own handling, which keeps clicks working during a pinch. The detector calls onScale
 * for each step of a pinch. onScale multiplies the current scale by the step's factor, clamps the
 * result, and moves the pivot to the pinch focus so the zoom stays under the fingers. Scale is
 * kept on the view's scaleX/scaleY, so no matrix state is held here.
 */
package telredex.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The viewer's zoomable picture: while zoomable, a pinch scales it between 1x and 3x around the
 * fingers; a tap still reaches the click listener.
 */
public class PhotoView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomable = true;

    public PhotoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        // Turning zoom off also resets the scale to 1, so the picture is not left enlarged with no
        // way to pinch it back.
        if (!zoomable) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Example: at scale 2.5 a step factor of 1.4 gives 3.5, which clamps to 3. At scale 1.0 a
        // factor of 0.8 gives 0.8, which clamps to 1. X and Y always get the same value.
        float scale = Math.max(1f, Math.min(3f, getScaleX() * detector.getScaleFactor()));
        setPivotX(detector.getFocusX());
        setPivotY(detector.getFocusY());
        setScaleX(scale);
        setScaleY(scale);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true makes the detector keep sending onScale for the rest of this pinch.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
