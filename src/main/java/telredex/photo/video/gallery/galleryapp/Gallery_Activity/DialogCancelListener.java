package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.app.Dialog;

/**
 * Cancel button of the copy / move dialog: closes it, nothing is copied or moved.
 */
class DialogCancelListener extends AlbumDialogCloseListener {

    DialogCancelListener(DisplayItemAlbumActivity activity, Dialog dialog) {
        super(activity, dialog);
    }

}
