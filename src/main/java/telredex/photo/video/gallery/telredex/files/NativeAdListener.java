/*
 * Handles events for the native ad. It logs clicks and closes, hides the wrapper layout when
 * loading fails, and passes every other event to the base class unchanged.
 */
package telredex.photo.video.gallery.telredex.files;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {

  final FilesActivity activity;
  final RelativeLayout adWrapper;

  NativeAdListener(FilesActivity activity, RelativeLayout adWrapper) {
    this.activity = activity;
    this.adWrapper = adWrapper;
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    Log.e("Dk's", "native click : ");
  }

  @Override
  public void onAdClosed() {
    super.onAdClosed();
    Log.e("Dk's", "native closed : ");
  }

  /**
   * Hiding the wrapper with GONE removes its space from the layout, so no blank area is left. The
   * error code is logged but changes nothing else.
   */
  @Override
  public void onAdFailedToLoad(int errorCode) {
    // Handle the failure by logging, altering the UI, and so on.
    adWrapper.setVisibility(View.GONE);
    Log.e("Dk's", "Failed to load native: " + errorCode);
  }

  @Override
  public void onAdLeftApplication() {
    super.onAdLeftApplication();
  }

  @Override
  public void onAdOpened() {
    super.onAdOpened();
  }

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();
  }

  @Override
  public void onAdImpression() {
    super.onAdImpression();
  }
}
