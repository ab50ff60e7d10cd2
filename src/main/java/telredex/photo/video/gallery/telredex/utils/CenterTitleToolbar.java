/*
 * Toolbar that shows its title in its own TextView child instead of the standard title, and moves
 * that view back to the horizontal centre after every layout pass. The constructors chain down to
 * the three-argument one, which styles the TextView from the theme's title text appearance and
 * then adds it. After that, setTitle writes only to that view.
 */
package telredex.photo.video.gallery.telredex.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.TextView;

public class CenterTitleToolbar extends Toolbar
{
    /**
     * Field initializers run after the superclass constructor returns, so getContext() already
     * gives the toolbar's context here.
     */
    private TextView titleView = new TextView(getContext());

    public CenterTitleToolbar(Context context)
    {
        this(context, null);
    }

    public CenterTitleToolbar(Context context, AttributeSet attrs)
    {
        this(context, attrs, android.support.v7.appcompat.R.attr.toolbarStyle);
    }

    public CenterTitleToolbar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Reads only the title text appearance, falling back to the style behind defStyleAttr when
        // the layout XML does not set it.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, new int[] { android.support.v7.appcompat.R.attr.titleTextAppearance }, defStyleAttr, 0);
        try {
            int titleTextAppearance = attributes.getResourceId(0, 0);
            // A resource id of 0 means the attribute was not found, so the TextView keeps its
            // default appearance.
            if (titleTextAppearance > 0) {
                titleView.setTextAppearance(context, titleTextAppearance);
            }

            addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        } finally {
            attributes.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // Keep the title horizontally centred regardless of navigation and menu items
        titleView.setX((getWidth() - titleView.getWidth()) / 2);
    }

    @Override
    public void setTitle(CharSequence title)
    {
        // Replaces the inherited behaviour, so the Toolbar's own title text is not set by this
        // call.
        titleView.setText(title);
    }
}
