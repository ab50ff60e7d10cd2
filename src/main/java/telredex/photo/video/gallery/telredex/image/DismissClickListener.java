/*
 * Dialog button handler whose click only dismisses the dialog passed in, starting no work on the
 * images screen.
 */
package telredex.photo.video.gallery.telredex.image;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener{

    final ImagesActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    DismissClickListener(ImagesActivity imagesActivity,android.support.v7.app.AlertDialog dialogV){
        activity=imagesActivity;
        dialog=dialogV;
    }

    /**
     * The button index and the interface argument are ignored; the stored dialog is the one
     * dismissed.
     */
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss(); //Dismiss the dialog
    }
}
