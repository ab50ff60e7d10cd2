package telredex.photo.video.gallery.telredex.image.add;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import telredex.photo.video.gallery.telredex.R;

/**
 * Fills an inflated ad_unified layout from the loaded ad and puts it in adContainer in place of
 * any earlier view.
 */
class NativeAdLoadedListener implements com.google.android.gms.ads.formats.j_2.a_2 {
        private final AddImageActivity activity;
        private final LinearLayout adContainer;
        private final RelativeLayout placeholder;

        NativeAdLoadedListener(AddImageActivity activity, RelativeLayout placeholder, LinearLayout adContainer) {
            this.activity = activity;
            this.placeholder = placeholder;
            this.adContainer = adContainer;
        }

        @Override
        public void a(com.google.android.gms.ads.formats.j_2 ad) {
            // The placeholder is removed (GONE) as soon as an ad arrives.
            this.placeholder.setVisibility(8);
            // Inflated with no parent, so its layout params come from the later addView.
            UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            com.google.android.gms.ads.l_2 mediaVC = ad.j();
            mediaVC.a(new VideoLifecycleListener(this));
            MediaView mainMedia = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
            ImageView mainImageView = (ImageView) unifiedNativeAdView.findViewById(R.id.ad_image);
            // When this check on mediaVC holds, the media view is registered and the image view
            // hidden; otherwise the reverse.
            if (mediaVC.a()) {
                unifiedNativeAdView.setMediaView(mainMedia);
                mainImageView.setVisibility(8);
            } else {
                unifiedNativeAdView.setImageView(mainImageView);
                mainMedia.setVisibility(8);
                // Index 0 of ad.f() is read, so on this branch that list must hold at least one
                // image.
                mainImageView.setImageDrawable(((com.google.android.gms.ads.formats.b_2.b_3) ad.f().get(0)).a());
            }
            // The asset views must be registered here, because the getters below return them.
            unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
            unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
            unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
            unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
            unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
            unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
            unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
            unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
            ((TextView) unifiedNativeAdView.getHeadlineView()).setText(ad.d());
            ((TextView) unifiedNativeAdView.getBodyView()).setText(ad.b());
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(ad.c());
            // A missing icon is GONE, while the other optional fields below use INVISIBLE and keep
            // their space.
            if (ad.e() == null) {
                unifiedNativeAdView.getIconView().setVisibility(8);
            } else {
                ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(ad.e().a());
                unifiedNativeAdView.getIconView().setVisibility(0);
            }
            // Hidden when the ad has no price, so no stale text is shown.
            if (ad.g() == null) {
                unifiedNativeAdView.getPriceView().setVisibility(4);
            } else {
                unifiedNativeAdView.getPriceView().setVisibility(0);
                ((TextView) unifiedNativeAdView.getPriceView()).setText(ad.g());
            }
            if (ad.i() == null) {
                unifiedNativeAdView.getStoreView().setVisibility(4);
            } else {
                unifiedNativeAdView.getStoreView().setVisibility(0);
                ((TextView) unifiedNativeAdView.getStoreView()).setText(ad.i());
            }
            if (ad.h() == null) {
                unifiedNativeAdView.getStarRatingView().setVisibility(4);
            } else {
                ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(ad.h().floatValue());
                unifiedNativeAdView.getStarRatingView().setVisibility(0);
            }
            if (ad.a() == null) {
                unifiedNativeAdView.getAdvertiserView().setVisibility(4);
            } else {
                ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(ad.a());
                unifiedNativeAdView.getAdvertiserView().setVisibility(0);
            }
            // Called only after every asset view is registered and filled.
            unifiedNativeAdView.setNativeAd(ad);
            // Clearing first keeps a newer ad from stacking under an older one.
            this.adContainer.removeAllViews();
            this.adContainer.addView(unifiedNativeAdView);
        }
    }
