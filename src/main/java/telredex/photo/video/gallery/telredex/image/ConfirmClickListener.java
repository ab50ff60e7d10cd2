/*
 * Dialog button handler that starts the unhide operation on the images screen and then closes the
 * dialog it was built with.
 */
package telredex.photo.video.gallery.telredex.image;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final ImagesActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    ConfirmClickListener(ImagesActivity imagesActivity,android.support.v7.app.AlertDialog dialogV){
        activity=imagesActivity;
        dialog=dialogV;
    }

    public void onClick(DialogInterface dialogInterface, int which) {

        // Unhide is started before the dismissal, so the work is already under way when the dialog
        // closes.
        activity.startUnhide();
        dialog.dismiss();
    }
}
