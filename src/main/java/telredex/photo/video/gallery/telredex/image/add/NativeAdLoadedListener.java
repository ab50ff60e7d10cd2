/*
 * Builds the visible native ad once Google Mobile Ads delivers one. It inflates the ad_unified
 * layout and picks either the video MediaView or a static image. It then registers each asset
 * view, fills the headline, body and call-to-action text, and shows or hides the optional assets
 * depending on whether the ad supplies them. Finally the ad is bound to the view, which replaces
 * whatever the container held.
 */
package telredex.photo.video.gallery.telredex.image.add;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import telredex.photo.video.gallery.telredex.R;

class NativeAdLoadedListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        private final AddImageActivity activity;
        private final LinearLayout adContainer;
        private final RelativeLayout placeholder;

        NativeAdLoadedListener(AddImageActivity activity, RelativeLayout placeholder, LinearLayout adContainer) {
            this.activity = activity;
            this.placeholder = placeholder;
            this.adContainer = adContainer;
        }

        @Override
        public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd ad) {
            // The placeholder is hidden as soon as any ad arrives, before the ad view is built.
            this.placeholder.setVisibility(View.GONE);
            // Inflated with a null parent, so the layout params of the root of ad_unified are not
            // applied until addView attaches it to the container.
            UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            com.google.android.gms.ads.VideoController mediaVC = ad.getVideoController();
            // The video callback is attached whether or not the ad has video; it only reacts to
            // video end.
            mediaVC.setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
            MediaView mainMedia = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
            ImageView mainImageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
            // Exactly one of the two views is registered and shown. Video ads get the MediaView;
            // other ads get the ImageView, which is filled from the first image.
            if (mediaVC.hasVideoContent()) {
                unifiedNativeAdView.setMediaView(mainMedia);
                mainImageView.setVisibility(View.GONE);
            } else {
                unifiedNativeAdView.setImageView(mainImageView);
                mainMedia.setVisibility(View.GONE);
                // Index 0 of ad.getImages() is read; an empty list leaves the image view blank.
                if (!ad.getImages().isEmpty())
                    mainImageView.setImageDrawable(ad.getImages().get(0).getDrawable());
            }
            // These registrations tell the ad view which child shows which asset; they must be in
            // place before setNativeAd below.
            unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
            unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
            unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
            unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
            unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
            unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
            unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
            unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
            ((TextView) unifiedNativeAdView.getHeadlineView()).setText(ad.getHeadline());
            ((TextView) unifiedNativeAdView.getBodyView()).setText(ad.getBody());
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(ad.getCallToAction());
            // A null icon uses GONE, so it gives up its space. Null price, store, rating and
            // advertiser below use INVISIBLE instead, which keeps their slots in the layout.
            if (ad.getIcon() == null) {
                unifiedNativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            if (ad.getPrice() == null) {
                unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) unifiedNativeAdView.getPriceView()).setText(ad.getPrice());
            }
            if (ad.getStore() == null) {
                unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) unifiedNativeAdView.getStoreView()).setText(ad.getStore());
            }
            // getStarRating returns a Double that floatValue narrows for the RatingBar; for
            // example, 4.5 becomes 4.5f.
            if (ad.getStarRating() == null) {
                unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (ad.getAdvertiser() == null) {
                unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(ad.getAdvertiser());
                unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // Called last, after every asset view is registered and filled, so the ad is bound to
            // the finished view.
            unifiedNativeAdView.setNativeAd(ad);
            // Clearing the container first means a later load replaces the earlier ad view instead
            // of stacking another beside it.
            this.adContainer.removeAllViews();
            this.adContainer.addView(unifiedNativeAdView);
        }
    }
