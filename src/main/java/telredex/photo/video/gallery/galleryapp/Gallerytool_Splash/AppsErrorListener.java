package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

class AppsErrorListener implements M.r_2.a_2 {

    final LetsGoActivity activity;

    AppsErrorListener(LetsGoActivity letsGoActivity) {
        this.activity = letsGoActivity;
    }

    /**
     * Only passes the message to M.x_2; the grid stays empty.
     */
    @Override
    public void a(M.w_2 error) {
        M.x_2.a("", "Error: " + error.getMessage());
    }
}
