/*
 * Restores the album activity's window when a popup closes: it sets the window alpha back to 1.0
 * (fully opaque).
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

class AlbumPopupDismissListener implements PopupWindow.OnDismissListener {

    final DisplayItemAlbumActivity activity;
    final Window window;

    AlbumPopupDismissListener(DisplayItemAlbumActivity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    public void onDismiss() {
        WindowManager.LayoutParams attributes = this.window.getAttributes();
        // Whatever alpha the window had while the popup was open, it is reset to full opacity
        // here.
        attributes.alpha = 1.0F;
        this.window.setAttributes(attributes);
    }

}
