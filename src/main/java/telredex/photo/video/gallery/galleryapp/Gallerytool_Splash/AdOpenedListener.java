package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

/**
 * Holds a SecondNativeAdPopulator and only calls the superclass method.
 */
class AdOpenedListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks{
    final SecondNativeAdPopulator listener;

    AdOpenedListener(SecondNativeAdPopulator adClickedListener){
        this.listener = adClickedListener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();

    }
}
