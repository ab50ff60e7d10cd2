/*
 * Builds the update prompt from a layout in onCreateDialog, with no title bar, a transparent
 * background and a width that fills the screen. The message is a string resource rendered as HTML.
 * The two buttons get UpdateDialogMarketClickListener and UpdateDialogFinishClickListener, and
 * each listener holds this fragment. openLink opens a URI in another app and shows a toast when
 * nothing can handle it.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Non-cancelable update prompt with update and exit buttons, whose info text comes from
 * AppSettings.whatsNew.
 */
public class UpdateDialog extends DialogFragment {
    Dialog dialog;
    TextView updateButton, exitButton, infoText, messageText;
    LetsGoActivity activity;

    @SuppressLint("NewApi")
    public void openLink(String link) {
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // getContext on the platform Fragment exists only from API 23, which the NewApi
            // suppression on this method covers.
            Toast.makeText(getContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(2131492968);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity = new LetsGoActivity();
        // On a DialogFragment, this also blocks dismissal by the back key and by touches outside
        // the dialog.
        setCancelable(false);
        messageText = (TextView) dialog.findViewById(2131296531);
        updateButton = (TextView) dialog.findViewById(2131296756);
        exitButton = (TextView) dialog.findViewById(2131296355);
        infoText = (TextView) dialog.findViewById(2131296770);
        // String.format with no arguments still reads any % sequence in the string as a format
        // code; Html.fromHtml then turns the markup into styled text.
        messageText.setText(Html.fromHtml(String.format(getString(2131689606))));
        updateButton.setOnClickListener( new UpdateDialogMarketClickListener(this));
        exitButton.setOnClickListener(new UpdateDialogFinishClickListener(this));
        infoText.setText(AppSettings.whatsNew);
        return dialog;
    }
}
