/*
 * Click listener for SecondActivity's web tile that starts WebActivity. The intent is built with
 * the application context but started from the activity, so WebActivity opens in the activity's
 * task.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.content.Intent;
import android.view.View;

class OpenWebListener implements View.OnClickListener{
    final SecondActivity activity;

    OpenWebListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(),WebActivity.class));
    }
}
