package telredex.photo.video.gallery.telredex.image.add;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Opened callback with an empty body; the activity is not read.
 */
class AdOpenedListener implements OnAdOpened {
        private final AddImageActivity activity;

        AdOpenedListener(AddImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void adOpened() {
        }
    }
