/*
 * Click handler that dismisses the dialog given at construction; the fragment reference is stored,
 * but the click does nothing else.
 */
package telredex.photo.video.gallery.telredex.album;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final AlbumsFragment fragment;
    final Dialog dialog;

    CancelDialogClickListener(AlbumsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
