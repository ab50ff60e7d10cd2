/*
 * Click listener for SecondActivity's extra tile; its onClick has an empty body, so tapping that
 * tile does nothing.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.view.View;

class ExtraClickListener implements View.OnClickListener{
    final SecondActivity activity;

    ExtraClickListener(SecondActivity secondActivity){
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {

    }
}
