/*
 * When the dialog button is pressed, runs confirmDialogAction on the ShareEditImageActivity it
 * holds and then cancels the dialog, in that order.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.content.DialogInterface;

class ShareDialogClickListener implements DialogInterface.OnClickListener  {

    final ShareEditImageActivity activity;

    ShareDialogClickListener(ShareEditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.confirmDialogAction();
        dialogInterface.cancel();
    }
}
