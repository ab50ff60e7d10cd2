/*
 * Renders a loaded unified native ad into the settings screen. When the AdLoader delivers an ad,
 * the placeholder is hidden and an ad view is inflated. Each asset view is then registered with
 * the ad view and filled from the ad, and optional assets that are absent are hidden. The finished
 * view replaces whatever the container held. A video ad shows through the media view and any other
 * ad through the image view, never both.
 */
package telredex.photo.video.gallery.telredex.settings;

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
    final SettingsActivity activity;
    final RelativeLayout placeholderLayout;
    final LinearLayout adContainer;

    NativeAdLoadedListener(SettingsActivity activity, RelativeLayout placeholderLayout, LinearLayout adContainer) {
        this.activity = activity;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd)  {
        // The placeholder is hidden as soon as an ad arrives. Because NativeAdListener hides it on
        // failure, it ends up hidden either way.
        placeholderLayout.setVisibility(View.GONE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView)this.activity.getLayoutInflater().inflate(2131492914, null);
        VideoController videoController = nativeAd.getVideoController();
        // The callback is attached before the content check, whether or not the ad has video. Its
        // only override, onVideoEnd, defers to the base class.
        videoController.setVideoLifecycleCallbacks(new NativeVideoCallback(this));
        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView)adView.findViewById(R.id.ad_image);
        // Exactly one of the two media slots is registered with the ad view. The other slot is set
        // to GONE so that it takes no space.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            // Only the first entry of the ad's image list is drawn, if it has one.
            if (!nativeAd.getImages().isEmpty())
                imageView.setImageDrawable(((NativeAd.Image)nativeAd.getImages().get(0)).getDrawable());
        }
        // Every asset view is registered with the ad view before setNativeAd below, so that the
        // library can tie clicks and impressions to those views. Headline, body and call to action
        // are then filled without null checks.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
        ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // The icon uses GONE, which frees its space. Price, store, rating and advertiser below use
        // INVISIBLE, which keeps their slots so that the layout does not shift when an asset is
        // absent.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
        }
        // getStarRating returns a Double, and floatValue narrows it for RatingBar.setRating. For
        // example, 4.5 becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // The ad is bound only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
        // Clearing the container first means a later load replaces the earlier ad instead of
        // stacking a second ad view in the container.
        this.adContainer.removeAllViews();
        this.adContainer.addView(adView);
    }
}
