/*
 * Builds and shows a large unified native ad when one loads. It hides the wrapper layout, inflates
 * the ad layout, fills each asset view from the ad and hides views for missing assets. It then
 * registers the ad on the view and swaps that view into the container. Whether the ad has video
 * content decides between the media view and a static image.
 */
package telredex.photo.video.gallery.telredex.video.add;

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

class UnifiedAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final AddVideoActivity activity;
    final RelativeLayout adWrapper;
    final LinearLayout adContainer;

    UnifiedAdLoadedListener(final AddVideoActivity activity, RelativeLayout adWrapper, final LinearLayout adContainer) {
        this.activity = activity;
        this.adWrapper = adWrapper;
        this.adContainer = adContainer;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The wrapper is hidden as soon as any ad arrives, before the ad view is built.
        this.adWrapper.setVisibility(View.GONE);
        // Inflated with no parent, so the view only gets layout params when it is added to the
        // container at the end.
        final UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_large, null);
        final VideoController videoController = nativeAd.getVideoController();
        // A new callback is attached for every loaded ad, and it holds a reference back to this
        // listener.
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback(this));
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
        // Show the media view for video ads, otherwise the first image
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        }
        else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            // Shows the first image when there is no video; an empty list leaves the image view
            // blank.
            if (!nativeAd.getImages().isEmpty())
                imageView.setImageDrawable(((NativeAd.Image) nativeAd.getImages().get(0)).getDrawable());
        }
        // Asset views must be registered on the ad view before the ad is set on it at the end; the
        // casts below also require headline and body to be TextViews and call to action a Button
        // in the layout.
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
        // A missing icon collapses its view with GONE, unlike the assets below, which use
        // INVISIBLE and keep their space in the layout.
        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        }
        else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Price, store, star rating and advertiser share one pattern: null hides the view but
        // keeps its space, otherwise the view is shown and filled.
        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        }
        else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        }
        else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        // The rating is a boxed number that may be null; for example, 4.5 becomes 4.5f for the
        // RatingBar.
        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        }
        else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is registered only after every asset view has been assigned and filled.
        unifiedNativeAdView.setNativeAd(nativeAd);
        // Clearing first means a later load replaces the previous ad instead of stacking beside
        // it.
        this.adContainer.removeAllViews();
        this.adContainer.addView(unifiedNativeAdView);
    }
}
