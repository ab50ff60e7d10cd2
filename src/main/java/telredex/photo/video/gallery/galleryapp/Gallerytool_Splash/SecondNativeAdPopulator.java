/*
 * Fills a freshly inflated UnifiedNativeAdView with one native ad's assets once the AdLoader
 * delivers the ad, then puts that view in the given container. The media slot depends on whether
 * the ad has video. Headline, body and call to action are always set, while icon, price, store,
 * rating and advertiser are each hidden when the ad leaves them null. setNativeAd runs only after
 * every asset view is assigned and filled. The container is emptied before the view is added, so
 * one ad shows at a time.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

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

import java.util.List;

class SecondNativeAdPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final SecondActivity activity;
    final LinearLayout layout;

    SecondNativeAdPopulator(SecondActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflates by raw resource id with a null parent, so the view gets its layout params from
        // the container when added below.
        UnifiedNativeAdView v = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(2131492914, null);

        VideoController vc = nativeAd.getVideoController();
        // Video callbacks are attached before the media choice is made; NativeVideoCallback
        // receives this populator.
        vc.setVideoLifecycleCallbacks(new NativeVideoCallback(this));
        MediaView mediaView = (MediaView) v.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) v.findViewById(R.id.ad_image);

        // Apps can check the VideoController's hasVideoContent property to determine if the
        // ad has a video asset.
        if (vc.hasVideoContent()) {
            // With video, the MediaView is registered and the static image view is set to GONE so
            // it takes no space.
            v.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            v.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // Non-video ads show only the first image. An empty image list leaves the image view
            // blank.
            List<NativeAd.Image> images = nativeAd.getImages();
            if (!images.isEmpty())
                mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        // Each asset view is registered on the ad view before setNativeAd, so the SDK knows which
        // views carry which asset.
        v.setHeadlineView(v.findViewById(R.id.ad_headline));
        v.setBodyView(v.findViewById(R.id.ad_body));
        v.setCallToActionView(v.findViewById(R.id.ad_call_to_action));
        v.setIconView(v.findViewById(R.id.ad_app_icon));
        v.setPriceView(v.findViewById(R.id.ad_price));
        v.setStarRatingView(v.findViewById(R.id.ad_stars));
        v.setStoreView(v.findViewById(R.id.ad_store));
        v.setAdvertiserView(v.findViewById(R.id.ad_advertiser));

        ((TextView) v.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) v.getBodyView()).setText(nativeAd.getBody());
        ((Button) v.getCallToActionView()).setText(nativeAd.getCallToAction());

        // A missing icon uses GONE and frees its space; the four checks below use INVISIBLE, which
        // keeps the space so the layout does not shift.
        if (nativeAd.getIcon() == null) {
            v.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) v.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            v.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            v.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            v.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) v.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            v.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            v.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) v.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double; floatValue converts it for RatingBar, so 4.5 becomes
        // 4.5f.
        if (nativeAd.getStarRating() == null) {
            v.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) v.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            v.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            v.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) v.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            v.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is assigned and filled, because the SDK reads those
        // views when the ad is registered.
        v.setNativeAd(nativeAd);

        // Drops any earlier ad, so a repeated load replaces the view instead of stacking a second
        // one.
        layout.removeAllViews();
        // Add the ad view to the container.
        layout.addView(v);
    }
}
