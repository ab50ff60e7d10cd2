package telredex.photo.video.gallery.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import telredex.photo.video.gallery.R;

/**
 * The first-run hint of the gallery home: where the lock of the vault is. MainActivity shows it
 * once.
 */
public class HintDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.hint_title)
                .setMessage(R.string.hint_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
