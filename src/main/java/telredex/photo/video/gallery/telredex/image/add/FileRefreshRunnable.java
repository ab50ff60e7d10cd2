/*
 * Holds one File and, when run, passes it to the activity's refreshFile. This lets that call be
 * posted or deferred as a unit.
 */
package telredex.photo.video.gallery.telredex.image.add;

import java.io.File;

class FileRefreshRunnable implements Runnable {
        private final AddImageActivity activity;
        private final File file;

        FileRefreshRunnable(AddImageActivity activity, File file) {
            this.activity = activity;
            this.file = file;
        }

        @Override
        public void run() {
            this.activity.refreshFile(this.file);
        }
    }
