/*
 * Fills a native ad view for AlbumsFragment once the AdLoader delivers an ad, and first hides the
 * fragment's placeholder. It picks the video or image slot, sets the text assets, and hides each
 * optional asset the ad leaves null. It registers the ad only after every asset view is wired,
 * then replaces the container's contents with the new view.
 */
package telredex.photo.video.gallery.telredex.album;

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

class AlbumNativeAdPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final AlbumsFragment fragment;
    final LinearLayout layout;

    AlbumNativeAdPopulator(AlbumsFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Hidden before any view work, so the placeholder is gone even if populating fails
        // partway.
        fragment.placeholderLayout.setVisibility(View.GONE);
        // Uses the fragment's layout inflater and a raw resource id, with no parent; the container
        // supplies layout params when the view is added.
        UnifiedNativeAdView v = (UnifiedNativeAdView) fragment.getLayoutInflater().inflate(2131492915, null);

        VideoController vc = nativeAd.getVideoController();
        // VideoEndCallback is attached for every ad, video or not.
        vc.setVideoLifecycleCallbacks(new VideoEndCallback(this));
        MediaView mediaView = (MediaView) v.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) v.findViewById(R.id.ad_image);

        // Apps can check the VideoController's hasVideoContent property to determine if the
        // ad has a video asset.
        if (vc.hasVideoContent()) {
            // A video ad uses the MediaView; the image view is set to GONE so it takes no room.
            v.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            v.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // Only the first image is shown. An empty image list leaves the image view blank.
            List<NativeAd.Image> images = nativeAd.getImages();
            if (!images.isEmpty())
                mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        // All eight asset views are handed to the ad view before setNativeAd below.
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

        // The icon collapses with GONE when absent, but price, store, rating and advertiser use
        // INVISIBLE and keep their space.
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

        // RatingBar needs a float, so a rating of 3.0 arrives as Double 3.0 and is set as 3.0f.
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

        // Registration comes after all asset views are filled, so the SDK sees the final views.
        v.setNativeAd(nativeAd);

        // Emptying first means a second delivered ad replaces the first instead of sitting beside
        // it.
        layout.removeAllViews();
        // Add the ad view to the container.
        layout.addView(v);
    }
}
