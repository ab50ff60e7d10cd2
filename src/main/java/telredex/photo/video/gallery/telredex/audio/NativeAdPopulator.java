/*
 * Fills a native ad view once an ad loads and places it in the activity's ad layout. A new ad view
 * is inflated, a video or static-image slot is chosen, each asset view is registered with the ad
 * view and filled from the ad, and then the ad is attached. Optional assets that are missing are
 * hidden, so the layout must define every asset view looked up here.
 */
package telredex.photo.video.gallery.telredex.audio;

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

import telredex.photo.video.gallery.telredex.R;

class NativeAdPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final AudioActivity activity;
    final RelativeLayout container;
    final LinearLayout adLayout;

    NativeAdPopulator(AudioActivity activity, RelativeLayout container, LinearLayout adLayout) {
        this.activity = activity;
        this.container = container;
        this.adLayout = adLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Hides the placeholder container once an ad has arrived.
        container.setVisibility(View.GONE);
        // Inflated with no parent, so it is added to adLayout explicitly at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(2131492915, null);
        VideoController videoController = unifiedNativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback(this));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // With video content, the media view is used and the static image is hidden. Otherwise the
        // first image is shown, if the image list has one.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {

            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // An ad with no video and an empty image list leaves the image view empty, not hidden.
            if (!unifiedNativeAd.getImages().isEmpty())
                mainImageView.setImageDrawable(unifiedNativeAd.getImages().get(0).getDrawable());
        }
        // Registering each asset view tells the ad view which child shows which ad part; the
        // getters below return these same views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(2131296289));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // A missing icon is set to GONE, which removes its space, while the other optional assets
        // use INVISIBLE, which keeps their space in the layout.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        // The rating is a nullable Double, so it is checked for null before floatValue is called.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view is registered and filled.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing first keeps at most one ad view in adLayout when another ad loads.
        adLayout.removeAllViews();
        adLayout.addView(adView);
    }
}
