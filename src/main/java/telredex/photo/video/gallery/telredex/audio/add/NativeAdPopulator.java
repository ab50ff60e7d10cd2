/*
 * Renders a loaded unified native ad. It hides the placeholder and inflates an ad view, then
 * attaches video callbacks and picks either the media view or the image view for the main content.
 * Next it fills the text, icon, rating, price, store and advertiser views, each with its own
 * visibility rule for a missing value. Finally it hands the ad to the view and swaps that view
 * into the container. Each call clears the container first, so repeated loads replace the shown ad
 * instead of stacking views.
 */
package telredex.photo.video.gallery.telredex.audio.add;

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

class NativeAdPopulator implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        final AddAudioActivity activity;
        final RelativeLayout placeholderLayout;
        final LinearLayout adContainer;

        NativeAdPopulator(AddAudioActivity addPhotoActivity, RelativeLayout relativeLayout, LinearLayout linearLayout) {
            activity = addPhotoActivity;
            placeholderLayout = relativeLayout;
            adContainer = linearLayout;
        }

        @Override
        public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
            // The placeholder takes no space once a real ad is shown.
            placeholderLayout.setVisibility(View.GONE);

            // Inflated with a null parent, so the view gets no layout params until addView
            // attaches it to the container at the end.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(2131492915, null);
            VideoController videoController = nativeAd.getVideoController();
            // A new callback holding this populator is set on the ad's controller for each loaded
            // ad.
            videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback(this));
            MediaView mediaView = (MediaView) adView.findViewById(2131296294);
            ImageView imageView = (ImageView) adView.findViewById(2131296293);

            // Only one of media view and image view is attached; the other is hidden with GONE.
            // When videoController.hasVideoContent() is false, the first entry of nativeAd.getImages()
            // supplies the drawable.
            if (videoController.hasVideoContent()) {
                adView.setMediaView(mediaView);
                imageView.setVisibility(View.GONE);
            } else {
                adView.setImageView(imageView);
                mediaView.setVisibility(View.GONE);
                if (!nativeAd.getImages().isEmpty())
                    imageView.setImageDrawable(((NativeAd.Image) nativeAd.getImages().get(0)).getDrawable());
            }

            // The getters used below return the views registered here, so these setters must run
            // first; a view id absent from the layout makes the later setText or setVisibility
            // calls throw NullPointerException.
            adView.setHeadlineView(adView.findViewById(2131296292));
            adView.setBodyView(adView.findViewById(2131296290));
            adView.setCallToActionView(adView.findViewById(2131296291));
            adView.setIconView(adView.findViewById(2131296289));
            adView.setPriceView(adView.findViewById(2131296295));
            adView.setStarRatingView(adView.findViewById(2131296296));
            adView.setStoreView(adView.findViewById(2131296297));
            adView.setAdvertiserView(adView.findViewById(2131296288));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // A missing icon is removed with GONE, while price, store, rating and advertiser use
            // INVISIBLE and keep their space, so the layout does not shift.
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
            // getStarRating() returns a Double, which floatValue() narrows for RatingBar, e.g. 4.5
            // becomes 4.5f.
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
            // setNativeAd runs only after every asset view is registered and filled, linking the
            // ad object to this finished view.
            adView.setNativeAd(nativeAd);
            // Clearing first leaves the container holding just this ad view, e.g. a second load
            // replaces the first ad rather than adding a row below it.
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }
