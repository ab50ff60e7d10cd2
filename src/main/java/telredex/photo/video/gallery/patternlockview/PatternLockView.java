/*
 * Touch events drive all the drawing. ACTION_DOWN wipes any earlier pattern and starts drawing.
 * Every move point, including batched historical ones, is tested by dotAt, and moveTo adds a dot
 * not yet used, marks it in drawn and notifies listeners. ACTION_UP stops drawing, starts the
 * path-end animation and gives listeners a copy of the pattern. The pattern list and the drawn
 * matrix must always agree, and setDotCount and clearPattern reset both together. onDraw paints
 * from that state plus two animation fractions, using the colour of the view mode.
 */
package telredex.photo.video.gallery.patternlockview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import listener.PatternLockListener;

/**
 * A dotCount x dotCount grid of dots that the user joins with one finger. Each dot the finger
 * reaches is added to the pattern once; the listeners hear of the first dot, of each dot added, of
 * the lifted finger and of a drawn pattern wiped by the next touch.
 */
public class PatternLockView extends View {
    private static final int ASPECT_RATIO_SQUARE = 0;
    private static final int ASPECT_RATIO_WIDTH_BIAS = 1;
    /**
     * Any mode other than 0 or 2, such as 1, is painted with normalStateColor in onDraw.
     */
    private static final int VIEW_MODE_CORRECT = 0;
    private static final int VIEW_MODE_WRONG = 2;

    private final List<PatternLockListener> listeners = new ArrayList<>();
    /**
     * Dots in the order the finger reached them. moveTo checks drawn first, so no dot appears
     * twice.
     */
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * drawn[row][column] is true exactly for the dots in pattern. It is rebuilt at the grid's size
     * whenever dotCount changes or the pattern is cleared, so indexes from dotAt always fit.
     */
    private boolean[][] drawn;
    private int dotCount;
    private int dotNormalSize;
    private int dotSelectedSize;
    private int pathWidth;
    private boolean aspectRatioEnabled;
    private int aspectRatio;
    private int viewMode;
    private int dotAnimationDuration;
    private int pathEndAnimationDuration;
    private int normalStateColor = Color.WHITE;
    private int correctStateColor = Color.WHITE;
    private int wrongStateColor = Color.RED;
    private boolean inStealthMode;
    private boolean tactileFeedbackEnabled;
    private boolean inputEnabled = true;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. While it is set, onDraw runs the
     * path on to the finger.
     */
    private boolean drawing;
    /**
     * fingerX and fingerY hold the last finger point, the loose end of the path. After lift, the
     * path-end animation starts from this point.
     */
    private float fingerX;
    private float fingerY;
    /**
     * The most recently added dot. It is the only dot drawn at dotFraction, and every other drawn
     * dot is shown at full selected size.
     */
    private Dot animatedDot;
    /**
     * Both fractions rest at 1, which means no animation is in progress.
     */
    private float dotFraction = 1f;
    private float pathEndFraction = 1f;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The sizes are in density-independent units. At density 2 a dot is 20 px, a selected dot
        // 48 px and the path 6 px wide.
        dotNormalSize = (int) (10 * density);
        dotSelectedSize = (int) (24 * density);
        pathWidth = (int) (3 * density);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        // Builds the default 3 x 3 grid and its drawn matrix, which onDraw and dotAt need before
        // the first frame.
        setDotCount(3);
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        // A new matrix is needed because the old one has the wrong size. The pattern is emptied
        // with it, and no onCleared is sent, unlike clearPattern.
        drawn = new boolean[dotCount][dotCount];
        pattern.clear();
        requestLayout();
        invalidate();
    }

    public void setDotNormalSize(int dotNormalSize) {
        this.dotNormalSize = dotNormalSize;
        invalidate();
    }

    public void setDotSelectedSize(int dotSelectedSize) {
        this.dotSelectedSize = dotSelectedSize;
        invalidate();
    }

    public void setPathWidth(int pathWidth) {
        this.pathWidth = pathWidth;
        invalidate();
    }

    public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        this.aspectRatioEnabled = aspectRatioEnabled;
        // The aspect ratio set below takes effect only while this is true, on the next measure.
        requestLayout();
    }

    /** 0 square, 1 the width leads and the height follows, 2 the height leads and the width follows. */
    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    /** 0 correct, 1 auto draw, 2 wrong: the colour the drawn pattern takes. */
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        invalidate();
    }

    public void setDotAnimationDuration(int dotAnimationDuration) {
        // Left unset this stays 0, and the grow animation then jumps straight to full size.
        this.dotAnimationDuration = dotAnimationDuration;
    }

    public void setPathEndAnimationDuration(int pathEndAnimationDuration) {
        this.pathEndAnimationDuration = pathEndAnimationDuration;
    }

    public void setCorrectStateColor(int correctStateColor) {
        this.correctStateColor = correctStateColor;
        invalidate();
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
        this.tactileFeedbackEnabled = tactileFeedbackEnabled;
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public void addPatternLockListener(PatternLockListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!aspectRatioEnabled) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Example: measured 900 x 600. Mode 0 gives 600 x 600, mode 1 keeps 900 x 600, mode 2
        // gives 600 x 600. When measured 600 x 900, mode 1 gives 600 x 600 and mode 2 keeps 600 x
        // 900.
        int side = Math.min(width, height);
        if (aspectRatio == ASPECT_RATIO_SQUARE) {
            width = side;
            height = side;
        } else if (aspectRatio == ASPECT_RATIO_WIDTH_BIAS) {
            height = side;
        } else {
            width = side;
        }
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        // The content width is split into dotCount equal columns. With width 300, no padding and 3
        // dots, each column is 100, and centerX(1) is 150.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /** The dot whose centre is within 0.4 of a cell of the point, or null. */
    private Dot dotAt(float x, float y) {
        // Neighbouring centres are at least one smaller cell side apart, and two reaches add up to
        // only 0.8 of it, so the hit areas never overlap and at most one dot matches. Example:
        // with 100 x 120 cells the reach is 40, so a point 45 px from every centre hits nothing.
        float reach = Math.min(cellWidth(), cellHeight()) * 0.4f;
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                if (Math.hypot(x - centerX(column), y - centerY(row)) <= reach) {
                    return new Dot(row, column);
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            // The touch is not consumed and the pattern is left as it is.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Wiping first makes each drawing start empty. Listeners hear onCleared only when
                // a pattern was still shown.
                clearPattern();
                drawing = true;
                moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                // A fast swipe can pass a dot between two events. Testing the batched points as
                // well still picks that dot up.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    moveTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                drawing = false;
                // A lift that reached no dot sends no onComplete and starts no animation.
                if (!pattern.isEmpty()) {
                    animatePathEnd();
                    for (PatternLockListener listener : listeners) {
                        listener.onComplete(new ArrayList<>(pattern));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                // A cancelled gesture wipes the pattern with onCleared and never reports
                // onComplete.
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    private void moveTo(float x, float y) {
        fingerX = x;
        fingerY = y;
        Dot dot = dotAt(x, y);
        // A dot is added only when the finger itself comes within reach of it. A dot already used
        // adds nothing, but the finger point and redraw still update.
        if (dot != null && !drawn[dot.row][dot.column]) {
            drawn[dot.row][dot.column] = true;
            pattern.add(dot);
            if (tactileFeedbackEnabled) {
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            }
            animateDot(dot);
            for (PatternLockListener listener : listeners) {
                // Only the first dot triggers onStarted, and it comes just before that dot's
                // onProgress. Each listener gets its own copy of the list, so changing it does not
                // touch the view's pattern.
                if (pattern.size() == 1) {
                    listener.onStarted();
                }
                listener.onProgress(new ArrayList<>(pattern));
            }
        }
        // The redraw happens even when no dot was added, so the loose end keeps following the
        // finger.
        invalidate();
    }

    private void clearPattern() {
        // The early return stops onCleared from being sent for a pattern that is already empty.
        if (pattern.isEmpty()) {
            return;
        }
        pattern.clear();
        drawn = new boolean[dotCount][dotCount];
        for (PatternLockListener listener : listeners) {
            listener.onCleared();
        }
        invalidate();
    }

    /** A newly added dot grows from the normal to the selected size. */
    private void animateDot(Dot dot) {
        animatedDot = dot;
        // The animation runs from 0 to 1 over dotAnimationDuration. Each frame stores the value in
        // dotFraction and redraws.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(dotAnimationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dotFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** After the finger lifts, the loose end of the path runs back into the last dot. */
    private void animatePathEnd() {
        // Resetting to 0 before start makes the first frame after lift draw the end at the finger.
        pathEndFraction = 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(pathEndAnimationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pathEndFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int stateColor = viewMode == VIEW_MODE_WRONG ? wrongStateColor
                : viewMode == VIEW_MODE_CORRECT ? correctStateColor : normalStateColor;
        // Stealth mode hides the path and the look of selected dots, so all dots are drawn as
        // normal.
        if (!inStealthMode && !pattern.isEmpty()) {
            Path path = new Path();
            Dot last = pattern.get(pattern.size() - 1);
            for (int i = 0; i < pattern.size(); i++) {
                Dot dot = pattern.get(i);
                if (i == 0) {
                    path.moveTo(centerX(dot.column), centerY(dot.row));
                } else {
                    path.lineTo(centerX(dot.column), centerY(dot.row));
                }
            }
            if (drawing) {
                // While drawing, the path ends at the finger. After lift it stops at the last dot
                // unless the return animation is running.
                path.lineTo(fingerX, fingerY);
            } else if (pathEndFraction < 1f) {
                // The end moves linearly from the finger to the last dot's centre. Example: finger
                // (200, 100), centre (150, 150) and fraction 0.5 give (175, 125).
                path.lineTo(fingerX + (centerX(last.column) - fingerX) * pathEndFraction,
                        fingerY + (centerY(last.row) - fingerY) * pathEndFraction);
            }
            pathPaint.setColor(stateColor);
            pathPaint.setStrokeWidth(pathWidth);
            canvas.drawPath(path, pathPaint);
        }
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                float size = dotNormalSize;
                dotPaint.setColor(normalStateColor);
                if (drawn[row][column] && !inStealthMode) {
                    boolean growing = animatedDot != null && animatedDot.row == row && animatedDot.column == column;
                    // Example: with normal 20, selected 48 and dotFraction 0.25, the growing dot
                    // is 27 wide. Every other drawn dot is 48.
                    size = dotNormalSize + (dotSelectedSize - dotNormalSize) * (growing ? dotFraction : 1f);
                    dotPaint.setColor(stateColor);
                }
                // The size is a diameter, so it is halved for the radius.
                canvas.drawCircle(centerX(column), centerY(row), size / 2f, dotPaint);
            }
        }
    }

    /** One dot of the grid, by its row and column. */
    public static class Dot {
        /**
         * Dot has no equals override. Sameness of dots is tracked through the drawn matrix by row
         * and column.
         */
        private final int row;
        private final int column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }
}
