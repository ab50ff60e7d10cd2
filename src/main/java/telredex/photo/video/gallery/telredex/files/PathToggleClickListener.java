/*
 * Click handler that switches the listing between the activity's two storage roots and sets the
 * button label to match the root now shown.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;

import java.io.File;

        class PathToggleClickListener implements View.OnClickListener {
        final FileSelectionActivity activity;

        PathToggleClickListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void onClick(View view) {
            File previousDir = activity.currentDir;
            try {
                // Switch between the two storage roots
                if (activity.usingSecondPath) {
                    activity.currentDir = new File(activity.firstPath);
                    activity.loadDirectory();
                    // The flag and label change only after loadDirectory returns, so if loading
                    // throws they still describe the previous root.
                    activity.usingSecondPath = false;
                    activity.pathButton.setText(activity.getString(2131689548));
                    // The return stops the code below from switching straight back to the second
                    // root.
                    return;
                }
                activity.currentDir = new File(activity.secondPath);
                activity.loadDirectory();
                activity.usingSecondPath = true;
                activity.pathButton.setText(activity.getString(2131689473));
            } catch (Throwable e) {
                // Only currentDir is restored here; the listing is not reloaded.
                activity.currentDir = previousDir;
            }
        }
}
