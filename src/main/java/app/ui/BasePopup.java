/*
 * Wraps an Android PopupWindow in a shared setup for subclasses. The constructor attaches a touch
 * interceptor and fetches the window service. setContentView must run before show, which otherwise
 * throws. show then applies the background, the wrap-content size and the focus and touch flags.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopup {
    protected View contentView;
    protected Context context;
    protected Drawable background = null;
    protected WindowManager windowManager;
    protected PopupWindow popupWindow;

    public BasePopup(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        // The interceptor keeps a reference to this wrapper and dismisses popupWindow directly
        // when a touch lands outside it.
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
        popupWindow.setContentView(contentView);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }


    public void show() {
        if (contentView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }

        // A blank BitmapDrawable is used when no background is set, because PopupWindow relies on
        // a background for outside-touch handling on older platform versions.
        if (background == null) {
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            popupWindow.setBackgroundDrawable(background);
        }

        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setContentView(contentView);
    }
}
