/*
 * Runnable that copies the activity's progress field into its progress view, reading the value
 * when it runs rather than when it is created.
 */
package telredex.photo.video.gallery.telredex.video;

class ProgressRunnable implements Runnable {
  final VideoActivity activity;

  ProgressRunnable(VideoActivity videoactivity) {
    activity = videoactivity;
  }

  public void run() {
    activity.progressView.setProgress(activity.progress);
  }
}
