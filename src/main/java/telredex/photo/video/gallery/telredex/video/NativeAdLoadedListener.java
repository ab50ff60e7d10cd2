/*
 * Fills an inflated native ad view from a loaded unified native ad and puts it into the container.
 * The layout passed first is hidden as soon as an ad arrives. Each asset view is then registered
 * with the ad view and shown or hidden depending on whether the ad supplies that asset. Only after
 * that is the ad attached and the view swapped into the container.
 */
package telredex.photo.video.gallery.telredex.video;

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
  final VideoActivity activity;
  final RelativeLayout layout;
  final LinearLayout container;

  NativeAdLoadedListener(VideoActivity videoactivity, RelativeLayout relativelayout, LinearLayout linearlayout) {
    activity = videoactivity;
    layout = relativelayout;
    container = linearlayout;
  }

  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
    // Hidden as soon as an ad is available, before the ad view is built.
    layout.setVisibility(View.GONE);
    // Inflated with no parent; the view gets its layout params only when it is added to the
    // container at the end.
    UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(2131492915, null);
    VideoController mediaContent = nativeAd.getVideoController();
    // The callbacks are registered on every ad, including ads without video content.
    mediaContent.setVideoLifecycleCallbacks(new VideoAdListener(this));
    MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
    ImageView mainImageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
    // Video ads use the media view, others show their first image instead
    if (mediaContent.hasVideoContent()) {
      unifiedNativeAdView.setMediaView(mediaView);
      mainImageView.setVisibility(View.GONE);
    } else {
      unifiedNativeAdView.setImageView(mainImageView);
      mediaView.setVisibility(View.GONE);
      // Only the first image of the list is shown, if it has one.
      if (!nativeAd.getImages().isEmpty()) {
        NativeAd.Image mainImage = nativeAd.getImages().get(0);
        mainImageView.setImageDrawable(mainImage.getDrawable());
      }
    }
    // The getters used below return these registered views, so each asset must be registered
    // before it is filled in.
    unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
    unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
    unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
    unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
    unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
    unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
    unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
    unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
    ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
    ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
    ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
    // A missing icon is set to GONE and frees its space. A missing price, store, rating or
    // advertiser below is set to INVISIBLE and keeps its space in the layout.
    if (nativeAd.getIcon() == null) {
      unifiedNativeAdView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
      unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
    }
    if (nativeAd.getPrice() == null) {
      unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
    }
    if (nativeAd.getStore() == null) {
      unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
    }
    if (nativeAd.getStarRating() == null) {
      unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
      unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
    }
    if (nativeAd.getAdvertiser() == null) {
      unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
      unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
    }
    // Attached only after every asset view has been registered and filled.
    unifiedNativeAdView.setNativeAd(nativeAd);
    // Clearing the container first means a later ad replaces the earlier one instead of being
    // stacked next to it.
    container.removeAllViews();
    container.addView(unifiedNativeAdView);
  }
}
