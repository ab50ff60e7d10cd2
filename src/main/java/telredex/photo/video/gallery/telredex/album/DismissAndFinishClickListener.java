package telredex.photo.video.gallery.telredex.album;

import android.content.DialogInterface;
import android.support.v7.app.n_2;

class DismissAndFinishClickListener implements DialogInterface.OnClickListener {
    final AlbumsFragment fragment;
    final n_2 dialog;

    DismissAndFinishClickListener(AlbumsFragment fragment, n_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
        fragment.k().finish();
    }
}
