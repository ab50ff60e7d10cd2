/*
 * Dialog button handler that closes the stored AlertDialog and then finishes the activity hosting
 * the fragment.
 */
package telredex.photo.video.gallery.telredex.album;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

class DismissAndFinishClickListener implements DialogInterface.OnClickListener {
    final AlbumsFragment fragment;
    final AlertDialog dialog;

    DismissAndFinishClickListener(AlbumsFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getActivity() returns null once the fragment is detached, so finish() would then throw.
        this.dialog.dismiss();
        fragment.getActivity().finish();
    }
}
