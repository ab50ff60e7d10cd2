/*
 * Receives the appnext ad-click callback for the add-image activity; its handler body is empty, so
 * a click runs no code here.
 */
package telredex.photo.video.gallery.telredex.image.add;

import com.appnext.core.callbacks.OnAdClicked;

class AdClickedListener implements OnAdClicked {
        private final AddImageActivity activity;

        AdClickedListener(AddImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void adClicked() {
        }
    }
