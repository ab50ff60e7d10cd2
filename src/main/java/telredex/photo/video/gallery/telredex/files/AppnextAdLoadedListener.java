/*
 * Receives the ad library's loaded callback and does nothing with it. The string argument it is
 * given is ignored.
 */
package telredex.photo.video.gallery.telredex.files;

import com.appnext.core.callbacks.OnAdLoaded;

class AppnextAdLoadedListener implements OnAdLoaded {

  final FilesActivity activity;

  AppnextAdLoadedListener(FilesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void adLoaded(String s) {
  }
}
