/*
 * Click handler that dismisses the dialog given at construction and takes no other action; the
 * fragment reference is only stored.
 */
package telredex.photo.video.gallery.telredex.album;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final AlbumsFragment fragment;
    final Dialog dialog;

    DismissDialogClickListener(AlbumsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
