/*
 * Fills a native ad view when an ad arrives. It hides the placeholder holder, inflates the ad
 * layout, and registers its headline, body and call-to-action views with the UnifiedNativeAdView.
 * It then copies the ad's three texts into those views, ties the ad to the view, and puts that
 * view into the container.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import telredex.photo.video.gallery.galleryapp.R;

/**
 * The album screen's native ad: when one arrives the placeholder goes and the ad, with its
 * headline, body and action, takes its place in the container.
 */
class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final DisplayItemAlbumActivity activity;
    final RelativeLayout adHolder;
    final LinearLayout adContainer;

    NativeAdLoadedListener(DisplayItemAlbumActivity activity, RelativeLayout adHolder, LinearLayout adContainer) {
        this.activity = activity;
        this.adHolder = adHolder;
        this.adContainer = adContainer;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        this.adHolder.setVisibility(View.GONE);
        // Inflating with a null parent means the layout's root params are not applied. The
        // container gives default params in addView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        // The ad is attached after its asset views are registered and filled, so those registered
        // views are the ones tied to it.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing first means that a second loaded ad replaces the first rather than stacking
        // below it.
        this.adContainer.removeAllViews();
        this.adContainer.addView(adView);
    }

}
