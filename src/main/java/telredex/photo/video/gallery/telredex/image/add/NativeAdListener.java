/*
 * Listens to a Google Mobile Ads native ad slot. Clicks, closes and load failures are logged under
 * the tag "Dk's". The left-application, opened, loaded and impression events only call the base
 * class.
 */
package telredex.photo.video.gallery.telredex.image.add;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

class NativeAdListener extends com.google.android.gms.ads.AdListener {
        private final AddImageActivity activity;
        private final RelativeLayout placeholder;

        NativeAdListener(AddImageActivity activity, RelativeLayout placeholder) {
            this.activity = activity;
            this.placeholder = placeholder;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            Log.e("Dk's", "native click : ");
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            Log.e("Dk's", "native closed : ");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // GONE rather than INVISIBLE, so the failed slot's placeholder takes no layout space.
            // The error code is only logged, and every code is treated the same.
            this.placeholder.setVisibility(View.GONE);
            Log.e("Dk's", "Failed to load native: " + errorCode);
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }
    }
