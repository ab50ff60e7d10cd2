/*
 * Click handler that closes the activity by calling finish, returning to the screen below it in
 * the task.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;

        class FinishClickListener implements View.OnClickListener {
        final FileSelectionActivity activity;

        FinishClickListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void onClick(View view) {
            activity.finish();
        }
}
