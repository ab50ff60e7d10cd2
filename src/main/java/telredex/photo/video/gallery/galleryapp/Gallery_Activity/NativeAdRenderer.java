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

/**
 * Inflates ad_unified for each loaded native ad and places it in adContainer, replacing whatever
 * was there.
 */
class NativeAdRenderer implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final MainActivity activity;
    final RelativeLayout adHolder;
    final LinearLayout adContainer;

    NativeAdRenderer(MainActivity mainActivity, RelativeLayout relativeLayout, LinearLayout linearLayout) {
        this.activity = mainActivity;
        this.adHolder = relativeLayout;
        this.adContainer = linearLayout;

    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAppInstallAd) {
        // The holder is hidden as soon as an ad arrives; NativeAdListener2 hides the same holder
        // on failure.
        adHolder.setVisibility(View.GONE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        VideoController mediaContent = nativeAppInstallAd.j();
        mediaContent.setVideoLifecycleCallbacks(new VideoLifecycleCallback(this));

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);

        // Only one of the media view and the image view stays visible.
        if (mediaContent.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // In this branch f() must hold at least one image, or get(0) throws.
            mainImageView.setImageDrawable(nativeAppInstallAd.f().get(0).a());
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.c());

        // A missing icon uses GONE, so its space collapses. The optional fields below use
        // INVISIBLE and keep their space.
        if (nativeAppInstallAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAppInstallAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.g());
        }

        if (nativeAppInstallAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.i());
        }

        if (nativeAppInstallAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAppInstallAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAppInstallAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes after every asset view is registered and filled.
        adView.setNativeAd(nativeAppInstallAd);
        // Clearing first keeps only the newest ad in the container.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
