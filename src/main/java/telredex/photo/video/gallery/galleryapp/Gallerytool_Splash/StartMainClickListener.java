/*
 * Click listener for SecondActivity's start tile. It opens MainActivity and then asks
 * SecondActivity to show its interstitial, which appears only if an ad has loaded by then.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.content.Intent;
import android.view.View;

import telredex.photo.video.gallery.galleryapp.Gallery_Activity.MainActivity;

class StartMainClickListener implements View.OnClickListener {
    final SecondActivity activity;

    StartMainClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.showInterstitial();
    }
}
