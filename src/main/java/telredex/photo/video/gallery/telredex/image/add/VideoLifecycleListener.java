/*
 * Video lifecycle callback for a native ad's video controller. onVideoEnd only calls the base
 * class, and the other video events keep the base behaviour.
 */
package telredex.photo.video.gallery.telredex.image.add;

class VideoLifecycleListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
        private final NativeAdLoadedListener owner;

        VideoLifecycleListener(NativeAdLoadedListener owner) {
            this.owner = owner;
        }

        @Override
        public void onVideoEnd() {
            super.onVideoEnd();
        }
    }
