/*
 * Cancels the delete confirmation: a click only dismisses the given dialog and leaves the album
 * grid and its files untouched.
 */
package gallery.ui;

import android.app.Dialog;
import android.view.View;

import app.ui.DialogUtils;

class DismissClickListener implements View.OnClickListener {

    final MenuActionListener adapter;
    final Dialog dialog;

    DismissClickListener(MenuActionListener listener, Dialog dialog) {
        adapter = listener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        DialogUtils.dismiss(dialog);
    }
}
