/*
 * Click handler on UpdateDialog that closes the hosting activity and every activity below it in
 * the same task, using finishAffinity.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.annotation.SuppressLint;
import android.view.View;

class UpdateDialogFinishClickListener implements View.OnClickListener {
    final UpdateDialog dialog;

    UpdateDialogFinishClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        dialog.getActivity().finishAffinity();
    }
}
