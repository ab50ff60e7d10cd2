/*
 * Fills a newly inflated UnifiedNativeAdView with the assets of a loaded native ad and places it
 * in the given LinearLayout, replacing what that layout held. It registers video callbacks and
 * picks either the media view or a still image. It then binds the headline, body and
 * call-to-action text, and shows or hides each optional asset according to whether the ad supplies
 * it. setNativeAd is called only after every asset view is registered and filled.
 */
package telredex.photo.video.gallery.telredex.calc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import telredex.photo.video.gallery.telredex.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final SecurityQuestionActivity activity;
    /**
     * The layout that receives the filled ad view. Its existing children are removed on every
     * load.
     */
    final LinearLayout adView;

    NativeAdLoadedListener(SecurityQuestionActivity securityQuestionActivity, LinearLayout linearLayout) {
        this.activity = securityQuestionActivity;
        this.adView = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // adContainer is also set to GONE on a successful load, just as NativeAdListener does on
        // failure.
        this.activity.adContainer.setVisibility(View.GONE);
        // With a null parent, the root of the inflated layout gets no layout params from its XML.
        // The final addView gives it the LinearLayout's default ones.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(2131492915, null);
        VideoController videoController = nativeAd.getVideoController();
        // Callbacks are attached even when the ad has no video. NativeVideoCallback is given this
        // listener, not the activity.
        videoController.setVideoLifecycleCallbacks(new NativeVideoCallback(this));
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(2131296293);
        // Either the media view or the plain image is used. The other is hidden with GONE, so
        // it takes no space.
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            // Only the first element of the list is shown; an empty list leaves the image view
            // blank.
            if (!nativeAd.getImages().isEmpty())
                imageView.setImageDrawable(((NativeAd.Image) nativeAd.getImages().get(0)).getDrawable());
        }
        // Each asset view is registered with the ad view before setNativeAd. This lets the SDK
        // know which view shows which asset and track clicks on them.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(2131296289));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Missing optional fields are hidden differently. The icon uses GONE, while price, store,
        // rating and advertiser use INVISIBLE, which keeps their space in the layout.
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
        // Example: an ad that has a price but no store shows the price text, while the store view
        // stays INVISIBLE and still holds its space.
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
            // getStarRating returns a Double, which floatValue narrows because RatingBar takes a
            // float.
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, so the ad is attached to a view whose assets are already filled.
        unifiedNativeAdView.setNativeAd(nativeAd);
        // Clearing first means a second load replaces the earlier ad instead of stacking beside
        // it.
        this.adView.removeAllViews();
        this.adView.addView(unifiedNativeAdView);
    }
}
