/*
 * Confirms an album deletion: a click closes the dialog, then runs the adapter's DeleteTask in the
 * background on the AppState.albumGrid entry at the stored position.
 */
package gallery.ui;

import android.app.Dialog;
import android.view.View;

import app.ui.AppState;
import app.ui.DialogUtils;

class DeleteClickListener implements View.OnClickListener {

    final MenuActionListener adapter;
    final Dialog dialog;
    final int position;

    DeleteClickListener(MenuActionListener listener, Dialog dialog, int position) {
        adapter = listener;
        this.dialog = dialog;
        this.position = position;
    }

    public void onClick(View view) {
        DialogUtils.dismiss(dialog);
        adapter.parent.adapter.new DeleteTask().execute(AppState.albumGrid.get(position));
    }
}
