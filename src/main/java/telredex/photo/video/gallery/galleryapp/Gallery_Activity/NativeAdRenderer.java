/*
 * Turns a loaded AdMob unified native ad into a view inside a container owned by MainActivity.
 * MainActivity.loadNativeAd registers this object with the ad loader. When an ad arrives, the
 * holder is hidden, the ad_unified layout is inflated, and each asset view is registered and
 * filled. The finished view then replaces whatever the container held. A VideoLifecycleCallback is
 * attached to the ad's video controller.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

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

import telredex.photo.video.gallery.R;

class NativeAdRenderer implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final MainActivity activity;
    final RelativeLayout adHolder;
    final LinearLayout adContainer;

    /**
     * adHolder is the layout hidden once an ad arrives, and adContainer receives the rendered ad
     * view.
     */
    NativeAdRenderer(MainActivity mainActivity, RelativeLayout relativeLayout, LinearLayout linearLayout) {
        this.activity = mainActivity;
        this.adHolder = relativeLayout;
        this.adContainer = linearLayout;

    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAppInstallAd) {
        // The holder is hidden as soon as an ad arrives; MainNativeAdListener hides the same
        // holder on failure.
        adHolder.setVisibility(View.GONE);
        // Inflated with no parent so that it can be added to adContainer at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        VideoController mediaContent = nativeAppInstallAd.getVideoController();
        mediaContent.setVideoLifecycleCallbacks(new VideoLifecycleCallback(this));

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);

        // Only one of the two media views stays visible: video ads use MediaView and hide the
        // ImageView, and other ads do the reverse.
        if (mediaContent.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // An ad without images leaves the image view empty.
            if (!nativeAppInstallAd.getImages().isEmpty()) {
                // Only the first image of the ad is shown.
                mainImageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
            }
        }

        // Registering each asset view with the ad view tells the SDK which view holds which asset.
        // The getters below read these views back, so registration must come first.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

        // A missing icon uses GONE, which frees its space, while a missing price, store, rating or
        // advertiser uses INVISIBLE, which keeps its space.
        if (nativeAppInstallAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAppInstallAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAppInstallAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd runs only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAppInstallAd);
        // Clearing the container first makes a later ad replace the previous one instead of
        // stacking beside it.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
