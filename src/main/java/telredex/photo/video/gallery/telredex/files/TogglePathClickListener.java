package telredex.photo.video.gallery.telredex.files;

import android.view.View;

import java.io.File;

class TogglePathClickListener implements View.OnClickListener {

  final FolderSelectionActivity activity;

  TogglePathClickListener(FolderSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    File previousFolder = activity.currentFolder;
    try {
      // secondaryShown and the button text change only after refreshList returns. If it throws,
      // the catch below leaves both as they were and brings back the folder shown before.
      if (activity.secondaryShown) {
        activity.currentFolder = new File(activity.primaryPath);
        activity.refreshList();
        activity.secondaryShown = false;
        activity.storageToggle.setText(activity.getString(2131689548));
      } else {
        activity.currentFolder = new File(activity.secondaryPath);
        activity.refreshList();
        activity.secondaryShown = true;
        activity.storageToggle.setText(activity.getString(2131689473));
      }
    } catch (Throwable tr) {
      activity.currentFolder = previousFolder;
    }

  }
}
