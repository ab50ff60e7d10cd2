/*
 * Opens the tapped folder in the folder selection list. It first saves how far the list was
 * scrolled, and if loading the new folder fails it returns to the old one.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class FolderItemClickListener implements AdapterView.OnItemClickListener {

  final FolderSelectionActivity activity;

  FolderItemClickListener(FolderSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(final AdapterView<?> parent, final View view, final int position,
      final long id) {
    // scrollPosition is the first visible row and scrollOffset is the pixel top of its view. The
    // offset is negative when the row is partly scrolled off, for example -30, and 0 when the list
    // has no children.
    activity.scrollPosition = activity.listView.getFirstVisiblePosition();
    View v = activity.listView.getChildAt(0);
    activity.scrollOffset = (v == null) ? 0 : v.getTop();
    File previousFolder = activity.currentFolder;
    try {
      // A position past the end of fileList is ignored, with no change and no refresh.
      if (position < activity.fileList.size()) {
        activity.currentFolder = activity.fileList.get(position);
        activity.refreshList();
      }
    } catch (Throwable th) {
      // If this second refreshList also throws, the error escapes the handler.
      activity.currentFolder = previousFolder;
      // On any failure (an unreadable folder), the folder shown before is reloaded.
      activity.refreshList();
    }
  }
}
