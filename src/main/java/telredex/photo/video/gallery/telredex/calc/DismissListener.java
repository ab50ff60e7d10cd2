package telredex.photo.video.gallery.telredex.calc;

import android.content.DialogInterface;
import android.support.v7.app.n_2;

class DismissListener implements DialogInterface.OnClickListener {
    final SelectEmailActivity activity;
    final n_2 dialog;

    DismissListener(SelectEmailActivity selectEmailActivity, n_2 dialog) {
        this.activity = selectEmailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
