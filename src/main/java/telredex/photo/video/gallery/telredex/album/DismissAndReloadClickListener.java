/*
 * On click, dismisses the given dialog and then calls the fragment's requestDeviceAdmin, so the
 * request starts after the dialog is gone.
 */
package telredex.photo.video.gallery.telredex.album;

import android.app.Dialog;
import android.view.View;

class DismissAndReloadClickListener implements View.OnClickListener {
    final AlbumsFragment fragment;
    final Dialog dialog;

    DismissAndReloadClickListener(AlbumsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.requestDeviceAdmin();
    }
}
