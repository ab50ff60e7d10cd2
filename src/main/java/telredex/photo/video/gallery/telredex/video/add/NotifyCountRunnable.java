/*
 * Passes the current size of the scan task's file list to its activity's updateCount.
 */
package telredex.photo.video.gallery.telredex.video.add;

class NotifyCountRunnable implements Runnable {
    final ScanFilesTask owner;

    NotifyCountRunnable(final ScanFilesTask owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.activity.updateCount(this.owner.files.size());
    }
}
