/*
 * When run, performs the copy task's completion steps on the activity: onAllCopied first, then
 * afterAllCopied, in that fixed order.
 */
package telredex.photo.video.gallery.telredex.image.add;

class ScanDoneRunnable implements Runnable {
        private final ImageCopyTask task;

        ScanDoneRunnable(ImageCopyTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            this.task.activity.onAllCopied();
            this.task.activity.afterAllCopied();
        }
    }
