/*
 * Dialog button listener for the share-edit activity that cancels the dialog whichever button was
 * pressed.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final ShareEditImageActivity activity;

    CancelDialogListener(ShareEditImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
