/*
 * Shows a popup menu with an arrow pointing at an anchor view. The constructor inflates a
 * scrollable layout holding top and bottom arrow images, and addItem inflates one row per item
 * into the container. Each row gets an ItemClickListener built from the popup, its index and the
 * item's id. showAt measures the content and picks an x position that keeps the popup on screen.
 * It then places the popup on whichever side of the anchor has more room, centres an arrow on the
 * anchor and shows the window through the inherited popupWindow. Dismissals reach the
 * DismissListener unless suppressDismiss is set.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import telredex.photo.video.gallery.galleryapp.R;

import java.util.ArrayList;
import java.util.List;

public class ArrowPopup extends BasePopup implements PopupWindow.OnDismissListener {
    private List<PopupMenuItem> items = new ArrayList<>();
    private ViewGroup itemContainer;
    private LayoutInflater inflater;
    private View root;
    private ScrollView scrollView;
    private ImageView topArrow, bottomArrow;
    private int direction;
    /**
     * This is where the next row goes in itemContainer. It advances together with itemCount, so
     * rows keep the order they were added in.
     */
    private int nextIndex;
    private int itemCount;
    private boolean inverted = false;
    /**
     * Set from the first showAt measurement and kept afterwards; 0 means not yet measured.
     */
    private int maxWidth = 0;
    private DismissListener dismissListener;
    private int style;

    OnItemClickListener itemClickListener;
    /**
     * showAt resets this to false; while it is true, onDismiss does not notify the dismiss
     * listener.
     */
    boolean suppressDismiss;

    public ArrowPopup(Context context, int arrowStyle) {
        super(context);
        style = arrowStyle;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflateLayout(R.layout.arrow_popup_window);
        direction = 1;
        itemCount = 0;
    }

    /**
     * Shows one arrow and hides the other with INVISIBLE, so both keep their space. The shown
     * arrow is then offset so its centre sits at requestedX, using the bottom arrow's width for
     * either: with a 20 px arrow and requestedX 100 the left margin is 90.
     */
    private void positionArrow(int arrow, int requestedX) {
        ImageView showArrow, hideArrow;
        if (arrow == R.id.up_arrow) {
            showArrow = topArrow;
            hideArrow = bottomArrow;
        } else {
            showArrow = bottomArrow;
            hideArrow = topArrow;
        }

        int arrowWidth = bottomArrow.getMeasuredWidth();

        showArrow.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) showArrow.getLayoutParams();

        param.leftMargin = requestedX - arrowWidth / 2;
        hideArrow.setVisibility(View.INVISIBLE);
    }

    private void measureArrow(int screenWidth, int anchorX, boolean above) {
        int halfArrowWidth = bottomArrow.getMeasuredWidth() / 2;
        int currentDirection = direction;
    }

    private void inflateLayout(int resId) {
        root = (ViewGroup) inflater.inflate(resId, null);
        itemContainer = (ViewGroup) root.findViewById(R.id.item_container);
        topArrow = (ImageView) root.findViewById(R.id.up_arrow);
        bottomArrow = (ImageView) root.findViewById(R.id.down_arrow);
        scrollView = (ScrollView) root.findViewById(R.id.arrow_scrollview);
        root.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    public PopupMenuItem getItem(int index) {
        return items.get(index);
    }

    public void addItem(PopupMenuItem item) {
        items.add(item);
        String title = item.getTitle();
        Drawable icon = item.getIcon();

        if (style == 0) {
            boolean isInverted = inverted;
        }

        View container = inflater.inflate(R.layout.arrow_popup_item, null);

        ImageView img = (ImageView) container.findViewById(R.id.icon);
        TextView text = (TextView) container.findViewById(R.id.title);

        // A missing icon or title is hidden with GONE so the row takes no space for it.
        if (icon != null) {
            img.setImageDrawable(icon);
        } else {
            img.setVisibility(View.GONE);
        }

        if (title != null) {
            text.setText(title);
        } else {
            text.setVisibility(View.GONE);
        }

            // The index is the count before this item, so the first row gets 0; these final copies
            // are captured by the row's listener.
            final int index = itemCount;
            final int actionId = item.getId();
        container.setOnClickListener(new ItemClickListener(this, index, actionId));
        container.setFocusable(true);
        container.setClickable(true);

        itemContainer.addView(container, nextIndex);
        itemCount++;
        nextIndex++;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        // Registers this popup for the window's dismissals so onDismiss below can forward them.
        setOnDismissListener(this);
        dismissListener = listener;
    }

    public void showAt(View anchor) {
        show();
        suppressDismiss = false;

            int[] location = new int[2];
            anchor.getLocationOnScreen(location);

            Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());

            root.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int rootHeight = root.getMeasuredHeight();

            // The width is measured only on the first show, so rows added afterwards do not change
            // the horizontal placement.
            if (maxWidth == 0) {
                maxWidth = root.getMeasuredWidth();
            }

            int screenWidth = windowManager.getDefaultDisplay().getWidth();
            int screenHeight = windowManager.getDefaultDisplay().getHeight();

            int xPos;
        // When the popup would overflow the right edge, it is aligned to the anchor's right edge
        // and clamped at 0. With a 1080 px screen, a 400 px popup and a 100 px anchor at left 900,
        // xPos = 900 - 300 = 600. Otherwise it is centred on an anchor wider than itself, or else
        // aligned to the anchor's left edge.
        if (anchorRect.left + maxWidth > screenWidth) {
                xPos = anchorRect.left - (maxWidth - anchor.getWidth());
                if (xPos < 0) {
                    xPos = 0;
                }
        } else {
            if (anchor.getWidth() > maxWidth) {
                xPos = anchorRect.centerX() - maxWidth / 2;
            } else {
            xPos = anchorRect.left;
            }
        }

            // This is the anchor's centre measured from the popup's left edge; in the example
            // above 950 - 600 = 350.
            int arrowPos = anchorRect.centerX() - xPos;

            int dyTop = anchorRect.top;
            int dyBottom = screenHeight - anchorRect.bottom;

            // Equal room above and below puts the popup below.
            boolean onTop = dyTop > dyBottom;

        int yPos;
        if (onTop) {
                // If the popup is too tall for the space above, the scroll view is shrunk to that
                // space minus the anchor's height and the popup is placed at y 15.
                if (rootHeight > dyTop) {
                    scrollView.getLayoutParams().height = dyTop - anchor.getHeight();
                    yPos = 15;
                } else {
                    yPos = anchorRect.top - rootHeight;
                }
            } else {
                yPos = anchorRect.bottom;

                // Capping the scroll view at the space below makes the list scroll instead of
                // running off screen.
                if (rootHeight > dyBottom) {
                    scrollView.getLayoutParams().height = dyBottom;
                }
            }

        int showArrow = onTop ? R.id.up_arrow : R.id.down_arrow;
        positionArrow(showArrow, arrowPos);

        measureArrow(screenWidth, anchorRect.centerX(), onTop);

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
    }

    @Override
    public void onDismiss() {
        if (!suppressDismiss && dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface OnItemClickListener {
        void onItemClick(ArrowPopup popup, int index, int actionId);
    }
}
