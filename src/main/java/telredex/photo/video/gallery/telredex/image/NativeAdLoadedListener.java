/*
 * Fills a unified native ad view from a loaded ad and places it in the screen's ad container. The
 * wrapper is hidden first and a fresh ad view is inflated. Either the media view, for video
 * content, or the image view is kept and registered. Text assets are then copied in, and each
 * optional asset (icon, price, store, star rating, advertiser) is shown only when the ad supplies
 * it. The ad is bound to the view last, and the container's old children are replaced.
 */
package telredex.photo.video.gallery.telredex.image;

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

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{

    final RelativeLayout adWrapper;
    final LinearLayout adContainer;
    final ImagesActivity activity;

    NativeAdLoadedListener(ImagesActivity imagesActivity,RelativeLayout linearLayout,LinearLayout relativeLayout){
        activity=imagesActivity;
        adWrapper=linearLayout;
        adContainer=relativeLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // adWrapper is hidden as soon as any ad loads, whatever assets that ad carries.
        adWrapper.setVisibility(View.GONE);

        // Inflated with no parent, so the view gets its layout params only when it is added to
        // adContainer at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        VideoController vc = nativeAd.getVideoController();
        // The callback is attached even for ads without video; its only override defers to the
        // base class.
        vc.setVideoLifecycleCallbacks(new VideoAdCallback(this));

        MediaView mediaView = ((MediaView) adView.findViewById(R.id.ad_media));
        ImageView imageView = ((ImageView) adView.findViewById(R.id.ad_image));
        // Exactly one of the two media views is registered and visible: video ads use the
        // MediaView, others the ImageView.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);

            // Uses the first entry of the list; an empty list leaves the image view blank.
            if (!nativeAd.getImages().isEmpty())
                imageView.setImageDrawable(((NativeAd.Image) nativeAd.getImages().get(0)).getDrawable());
        }

        // Each asset view is registered on the ad view before setNativeAd runs, so the ad library
        // knows which child views belong to which asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // A missing icon uses GONE and frees its space, while the other optional assets below use
        // INVISIBLE, which keeps their space in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is bound after all assets are filled. Clearing the container first leaves exactly
        // one ad view in it.
        adView.setNativeAd(nativeAd);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
