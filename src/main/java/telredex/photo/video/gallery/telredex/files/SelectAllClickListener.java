/*
 * Click handler that toggles the check state of every file row in the list and flips allSelected
 * and the button label together.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;

import telredex.photo.video.gallery.telredex.R;

        class SelectAllClickListener implements View.OnClickListener {
        final FileSelectionActivity activity;

        SelectAllClickListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void onClick(View view) {
            int index;
            // allSelected picks the direction: true clears the file rows and offers select all,
            // false checks them and offers unselect all.
            if (activity.allSelected) {
                if (!activity.allSelected) {
                    return;
                }

                // Only the file rows after the directories are checkable
                for (index = activity.directories.size(); index < activity.listView.getCount(); ++index) {
                    // For example, with 3 directories and 10 rows, rows 3 to 9 are changed and the
                    // folder rows 0 to 2 are left alone.
                    activity.listView.setItemChecked(index, false);
                }

                activity.selectAllButton.setText(activity.getString(R.string.select_all));
                activity.allSelected = false;
            } else {
                // Same range as the clearing loop, so folder rows are never checked.
                for (index = activity.directories.size(); index < activity.listView.getCount(); ++index) {
                    activity.listView.setItemChecked(index, true);
                }

                activity.selectAllButton.setText(activity.getString(R.string.unselect_all));
                activity.allSelected = true;
            }

        }
}
