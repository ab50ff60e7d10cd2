package telredex.photo.video.gallery.telredex.files;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

        class FileItemClickListener implements AdapterView.OnItemClickListener {
        final FileSelectionActivity activity;

        FileItemClickListener(FileSelectionActivity fileSelectionActivity) {
            activity = fileSelectionActivity;
        }

        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Saves the first visible row and its top offset before the list is reloaded.
            activity.listPosition = activity.listView.getFirstVisiblePosition();
            View v = activity.listView.getChildAt(0);
            // An empty list has no child at 0, so the offset falls back to 0.
            activity.listTop = v != null ? v.getTop() : 0;

            File previousDir = activity.currentDir;
            try {
                // If a directory, descend into that directory and update the data
                if (i < activity.directories.size()) {
                    activity.currentDir = activity.directories.get(i);
                    activity.loadDirectory();
                }
            } catch (Throwable e) {
                activity.currentDir = previousDir;
                // On any failure (an unreadable folder), the folder shown before is reloaded.
                activity.loadDirectory();
            }

        }
}
