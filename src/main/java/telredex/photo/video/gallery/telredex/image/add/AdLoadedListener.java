package telredex.photo.video.gallery.telredex.image.add;

import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Load callback with an empty body; the size argument is ignored.
 */
class AdLoadedListener implements OnAdLoaded {
        private final AddImageActivity activity;

        AdLoadedListener(AddImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void adLoaded(String size) {
        }
    }
