/*
 * Fills the image viewer's native ad slot when a unified native ad loads. It inflates the ad
 * layout and shows either the video or a still image. It registers each asset view with the
 * UnifiedNativeAdView and fills it from the ad; missing optional assets are hidden. The filled
 * view then replaces the container's contents. A DisplayNativeVideoCallback is attached to the
 * ad's video controller.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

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

import telredex.photo.video.gallery.galleryapp.R;

class DisplayUnifiedNativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final DisplayImageActivity activity;
    final LinearLayout adContainer;

    DisplayUnifiedNativeAdBinder(DisplayImageActivity activity, LinearLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // This hides the activity's adContainer field, while the finished view is added to the
        // container given to the constructor.
        this.activity.adContainer.setVisibility(View.GONE);
        // Inflated with no parent, so the view is not attached until addView at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        VideoController vc = unifiedNativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new DisplayNativeVideoCallback(this));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // Only one visual shows: video ads use the media view and hide the still image, other ads
        // do the reverse.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // An ad without images leaves the image view empty.
            if (!unifiedNativeAd.getImages().isEmpty()) {
                NativeAd.Image image = unifiedNativeAd.getImages().get(0);
                mainImageView.setImageDrawable(image.getDrawable());
            }
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // Unlike the other slots, the icon view is looked up by a literal numeric id rather than
        // an R.id constant.
        adView.setIconView(adView.findViewById(2131296289));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView)adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView)adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button)adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        // A missing icon is removed with GONE; a missing price, store, rating or advertiser below
        // uses INVISIBLE and keeps its space.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        // getStarRating returns a Double, which floatValue turns into the float the RatingBar
        // takes.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is bound only after every asset view is set and filled; then the container is
        // cleared so only this one ad shows.
        adView.setNativeAd(unifiedNativeAd);
        this.adContainer.removeAllViews();
        this.adContainer.addView(adView);
    }

}
