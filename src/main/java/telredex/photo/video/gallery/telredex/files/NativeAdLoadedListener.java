/*
 * Fills a native ad layout from a loaded unified native ad and places it in the container. It
 * inflates the layout and chooses video or a still image. It then registers each asset view with
 * the ad view, sets the texts, and shows or hides each optional field by whether the ad supplies
 * it. Finally it hands the ad to the view and replaces the container's children with that view.
 */
package telredex.photo.video.gallery.telredex.files;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import telredex.photo.video.gallery.telredex.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

  final FilesActivity activity;
  final RelativeLayout adWrapper;
  final LinearLayout adContainer;

  NativeAdLoadedListener(FilesActivity activity, RelativeLayout adWrapper, LinearLayout adContainer) {
    this.activity = activity;
    this.adWrapper = adWrapper;
    this.adContainer = adContainer;
  }

  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAD) {
    // The wrapper passed here is hidden as soon as an ad arrives, while the ad itself goes into
    // adContainer.
    adWrapper.setVisibility(View.GONE);
    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
        .inflate(R.layout.admob_native, null);
    VideoController adController = nativeAD.getVideoController();

    // Video events go to NativeVideoCallback. The callback is registered even when the ad has no
    // video.
    adController.setVideoLifecycleCallbacks(new NativeVideoCallback(this));

    MediaView mediaView = adView.findViewById(R.id.ad_media);
    ImageView mainImageView = adView.findViewById(R.id.ad_image);

    // When adController.hasVideoContent() is true the MediaView is registered and the static image hidden;
    // otherwise the first entry of getImages() is drawn as the image.
    if (adController.hasVideoContent()) {
      adView.setMediaView(mediaView);
      mainImageView.setVisibility(View.GONE);
    } else {
      adView.setImageView(mainImageView);
      mediaView.setVisibility(View.GONE);
      // The emptiness check avoids an index error when the ad has no images; in that case the
      // image view stays empty.
      if (!nativeAD.getImages().isEmpty())
        mainImageView.setImageDrawable(((NativeAd.Image) nativeAD.getImages().get(0)).getDrawable());
    }

    // Registering each asset view tells the SDK which view holds which part of the ad. The
    // inflated layout must contain each of these ids, or the casts and setters below fail on null.
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    adView.setPriceView(adView.findViewById(R.id.ad_price));
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    adView.setStoreView(adView.findViewById(R.id.ad_store));
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    ((TextView) adView.getHeadlineView()).setText(nativeAD.getHeadline());
    ((TextView) adView.getBodyView()).setText(nativeAD.getBody());
    ((Button) adView.getCallToActionView()).setText(nativeAD.getCallToAction());

    // A missing icon uses GONE and gives up its space. The price, store, rating and advertiser
    // fields below use INVISIBLE instead, so they keep their space and the layout does not shift.
    if (nativeAD.getIcon() == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(nativeAD.getIcon().getDrawable());
      adView.getIconView().setVisibility(View.VISIBLE);
    }

    if (nativeAD.getPrice() == null) {
      adView.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      adView.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) adView.getPriceView()).setText(nativeAD.getPrice());
    }

    if (nativeAD.getStore() == null) {
      adView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      adView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) adView.getStoreView()).setText(nativeAD.getStore());
    }

    // The star rating is a Double, and floatValue turns it into the RatingBar's float, so 4.5
    // shows four and a half stars.
    if (nativeAD.getStarRating() == null) {
      adView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) adView.getStarRatingView()).setRating(nativeAD.getStarRating().floatValue());
      adView.getStarRatingView().setVisibility(View.VISIBLE);
    }

    if (nativeAD.getAdvertiser() == null) {
      adView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView) adView.getAdvertiserView()).setText(nativeAD.getAdvertiser());
      adView.getAdvertiserView().setVisibility(View.VISIBLE);
    }
    // setNativeAd comes after every asset view is registered, so the SDK knows every view that
    // belongs to the ad before it takes over click and impression tracking.
    adView.setNativeAd(nativeAD);
    // Clearing the container first means a later load replaces the old ad instead of adding a
    // second one beside it.
    adContainer.removeAllViews();
    adContainer.addView(adView);

  }
}
