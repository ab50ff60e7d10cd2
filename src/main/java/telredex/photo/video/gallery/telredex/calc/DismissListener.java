/*
 * Dialog button handler for SelectEmailActivity that dismisses the given alert dialog and then
 * finishes the activity. Pressing the button closes both the dialog and the screen, whichever
 * button index is passed.
 */
package telredex.photo.video.gallery.telredex.calc;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

class DismissListener implements DialogInterface.OnClickListener {
    final SelectEmailActivity activity;
    final AlertDialog dialog;

    DismissListener(SelectEmailActivity selectEmailActivity, AlertDialog dialog) {
        this.activity = selectEmailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
