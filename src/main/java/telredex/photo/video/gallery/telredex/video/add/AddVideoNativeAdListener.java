package telredex.photo.video.gallery.telredex.video.add;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Listener for the add-video native ad. Most overrides only pass to super or log; only a(int)
 * changes the screen.
 */
class AddVideoNativeAdListener extends com.google.android.gms.ads.b_2 {
    final AddVideoActivity activity;
    final RelativeLayout layout;

    AddVideoNativeAdListener(AddVideoActivity addVideoActivity, RelativeLayout layout) {
        this.activity = addVideoActivity;
        this.layout = layout;
    }

    @Override
    public void a() {
        super.a();
        Log.e("Ben's", "native closed : ");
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
    public void E() {
        super.E();
        Log.e("Ben's", "native click : ");
    }

    /**
     * Hides the ad layout and logs the code i. Unlike the other overrides, it does not call super.
     */
    @Override
    public void a(int i) {
        this.layout.setVisibility(View.GONE);
        Log.e("Ben's", "Failed to load native: " + i);
    }

    @Override
    public void e() {
        super.e();
    }
}
