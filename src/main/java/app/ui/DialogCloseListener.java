package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that closes the dialog it was built with by handing it to
 * DialogUtils.closeDialog.
 */
final class DialogCloseListener
    implements android.view.View.OnClickListener
{

    final Dialog dialog;

    DialogCloseListener(Dialog dialog1)
    {
        dialog = dialog1;
    }

    @Override
    public void onClick(View view)
    {
        DialogUtils.closeDialog(dialog);
    }
}
