package telredex.photo.video.gallery.telredex.image.add;

import android.util.Log;
import android.widget.RelativeLayout;

/**
 * Ad event listener; apart from the failure case, each override only logs or calls super.
 */
class NativeAdListener extends com.google.android.gms.ads.b_2 {
        private final AddImageActivity activity;
        private final RelativeLayout placeholder;

        NativeAdListener(AddImageActivity activity, RelativeLayout placeholder) {
            this.activity = activity;
            this.placeholder = placeholder;
        }

        @Override
        public void E() {
            super.E();
            Log.e("Dk's", "native click : ");
        }

        @Override
        public void a() {
            super.a();
            Log.e("Dk's", "native closed : ");
        }

        @Override
        public void a(int errorCode) {
            // On a failed load only the placeholder is hidden; the code is logged and no retry
            // follows.
            this.placeholder.setVisibility(8);
            Log.e("Dk's", "Failed to load native: " + errorCode);
        }

        @Override
        public void b() {
            super.b();
        }

        @Override
        public void c() {
            super.c();
        }

        @Override
        public void d() {
            super.d();
        }

        @Override
        public void e() {
            super.e();
        }
    }
