/*
 * Receives the appnext ad-closed callback for the add-image activity; the handler body is empty,
 * so closing an ad triggers no work here.
 */
package telredex.photo.video.gallery.telredex.image.add;

import com.appnext.core.callbacks.OnAdClosed;

class AdClosedListener implements OnAdClosed {
        private final AddImageActivity activity;

        AdClosedListener(AddImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdClosed() {
        }
    }
