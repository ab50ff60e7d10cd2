/*
 * When run, calls the activity's showCopyProgress with the size of the copy task's file list, read
 * at that moment.
 */
package telredex.photo.video.gallery.telredex.image.add;

class ProgressUpdateRunnable implements Runnable {
        private final ImageCopyTask task;

        ProgressUpdateRunnable(ImageCopyTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            this.task.activity.showCopyProgress(this.task.files.size());
        }
    }
