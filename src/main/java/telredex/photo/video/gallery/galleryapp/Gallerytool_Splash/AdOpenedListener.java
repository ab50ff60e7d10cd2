package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

/**
 * Holds an AdClickedListener and only calls the superclass method.
 */
class AdOpenedListener extends com.google.android.gms.ads.l_2.a_2{
    final AdClickedListener listener;

    AdOpenedListener(AdClickedListener adClickedListener){
        this.listener = adClickedListener;
    }

    @Override
    public void a() {
        super.a();

    }
}
