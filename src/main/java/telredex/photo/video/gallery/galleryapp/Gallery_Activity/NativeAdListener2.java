package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

/**
 * The E and a overrides log one line after calling super; the other overrides only call super.
 */
class NativeAdListener2 extends AdListener {

    final MainActivity activity;
    final RelativeLayout adContainer;

    NativeAdListener2(MainActivity mainActivity, RelativeLayout relativeLayout) {
        this.activity = mainActivity;
        this.adContainer = relativeLayout;
    }

    @Override
    public void E() {
        super.E();
        Log.e("Dk's", "native click : ");
    }

    @Override
    public void a() {
        super.a();
        Log.e("Dk's", "native closed : ");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Hides the same holder NativeAdRenderer hides on success, so it ends up hidden either
        // way; i is only logged.
        adContainer.setVisibility(View.GONE);
        Log.e("Dk's", "Failed to load native: " + i);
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

    @Override
    public void e() {
        super.e();
    }

}
