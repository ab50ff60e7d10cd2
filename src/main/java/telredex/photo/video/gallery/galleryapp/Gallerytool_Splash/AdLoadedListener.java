package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.view.View;

class AdLoadedListener implements View.OnClickListener{
    final SecondActivity activity;

    AdLoadedListener(SecondActivity secondActivity){
        this.activity = secondActivity;
    }

    /**
     * Clicks on extraLayout are taken with no action.
     */
    @Override
    public void onClick(View view) {

    }
}
