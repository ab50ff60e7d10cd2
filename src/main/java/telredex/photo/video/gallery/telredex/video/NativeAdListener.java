package telredex.photo.video.gallery.telredex.video;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for the native slot in VideoActivity. Each override calls the superclass first, and
 * only a load failure changes the UI.
 */
class NativeAdListener extends AdListener {
    final VideoActivity activity;
    final RelativeLayout layout;

    NativeAdListener(VideoActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void E() {
        super.E();
        Log.e("Lee's", "native click : ");

    }

    public void a() {
        super.a();
        Log.e("Lee's", "native closed : ");

    }



    public void b() {
        super.b();
    }

    public void c() {
        super.c();
    }

    public void d() {
        super.d();
    }

    public void e() {
        super.e();
    }

    // Hides the ad container when the native ad cannot be loaded
    public void onAdFailedToLoad(int error) {
        // GONE collapses the container so an empty ad slot takes no layout space.
        this.layout.setVisibility(View.GONE);
        Log.e("Lee's", "Failed to load native: " + error);
    }
}
