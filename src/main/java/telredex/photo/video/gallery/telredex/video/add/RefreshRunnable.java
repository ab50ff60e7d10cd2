/*
 * When run, hides the scan task's activity progress and then shows its list, in that order.
 */
package telredex.photo.video.gallery.telredex.video.add;

class RefreshRunnable implements Runnable {
    final ScanFilesTask owner;

    RefreshRunnable(final ScanFilesTask owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.activity.hideProgress();
        this.owner.activity.showList();
    }
}
