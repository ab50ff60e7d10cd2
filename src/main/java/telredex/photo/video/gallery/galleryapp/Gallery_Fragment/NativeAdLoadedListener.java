/*
 * Turns a loaded unified native ad into a view in CameraFragment's ad container. It hides the
 * placeholder, inflates the ad layout, and shows either the video media view or the first image.
 * It then registers each asset view, fills the headline, body and button, and shows or hides the
 * optional assets by whether the ad supplies them. setNativeAd then ties the ad to the view, and
 * that view replaces whatever the container held.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import telredex.photo.video.gallery.galleryapp.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final CameraFragment fragment;
    final LinearLayout container;
    final RelativeLayout placeholder;

    NativeAdLoadedListener(CameraFragment fragment, RelativeLayout relativeLayout, LinearLayout linearLayout) {
        this.fragment = fragment;
        this.placeholder = relativeLayout;
        this.container = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The placeholder is hidden as soon as an ad arrives, before the ad view is built.
        placeholder.setVisibility(View.GONE);
        UnifiedNativeAdView unifiedNativeAdView;
        // The view is inflated with no parent and is added to the container only at the end.
        unifiedNativeAdView = (UnifiedNativeAdView) fragment.getLayoutInflater().inflate(R.layout.ad_unified_installad, null);
        VideoController videoController = unifiedNativeAd.getVideoController();

        // The callback is attached whether or not the ad has video; on video end it only defers to
        // its base class.
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback(this));

        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = unifiedNativeAdView.findViewById(R.id.ad_image);

        // Video ads use the media view, others show their first image
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            // Hiding the unused view keeps the layout from reserving room for both.
            mediaView.setVisibility(View.GONE);

            // An ad without images leaves the image view empty.
            if (!unifiedNativeAd.getImages().isEmpty()) {
                imageView.setImageDrawable(unifiedNativeAd
                        .getImages().get(0).getDrawable());
            }
        }


        // Asset views are registered before they are filled, because the code below reaches them
        // through the view's getters rather than through findViewById.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body3));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // A missing icon uses GONE and frees its space, while the price, store, rating and
        // advertiser checks below use INVISIBLE and keep theirs.
        if (unifiedNativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        // The rating comes as a Double, and RatingBar takes a float.
        if (unifiedNativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // This runs after every asset view is registered and filled, so the ad is bound to the
        // finished view.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        // Clearing first means a later ad replaces the earlier view instead of stacking under it.
        container.removeAllViews();
        container.addView(unifiedNativeAdView);
    }
}
