package telredex.photo.video.gallery.telredex.video.add;

import java.io.File;

class FileRefreshRunnable implements Runnable {
    final AddVideoActivity activity;
    final File file;

    FileRefreshRunnable(AddVideoActivity addVideoActivity, File file) {
        this.activity = addVideoActivity;
        this.file = file;
    }

    @Override
    public void run() {
        // Passes the file captured at construction to the activity's refreshFile.
        this.activity.refreshFile(this.file);
    }
}
