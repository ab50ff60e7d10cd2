package telredex.photo.video.gallery.telredex.image;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Listens to native ad events. Only a click and a load failure add behaviour; the other overrides
 * just call the superclass.
 */
class NativeAdEventListener extends com.google.android.gms.ads.AdListener{
    final ImagesActivity activity;
    final RelativeLayout adLayout;
    NativeAdEventListener(ImagesActivity imagesActivity,RelativeLayout relativeLayout){
        activity=imagesActivity;
        adLayout=relativeLayout;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void d() {
        super.d();
    }

    /**
     * Called when an ad clicked.
     */
    @Override
    public void E() {
        super.E();
        Log.e("AdLog", "native click : ");

    }

    @Override
    public void e() {
        super.e();
    }

    /**
     * Called when an ad fails to load.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Hides the ad slot when loading fails, so no empty space is shown.
        adLayout.setVisibility(View.GONE);
        Log.e("AdLog", "Failed to load native: " + errorCode);
    }

}
