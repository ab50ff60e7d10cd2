package telredex.photo.video.gallery.telredex.calc;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {
    final SecurityQuestionActivity activity;

    NativeAdListener(SecurityQuestionActivity securityQuestionActivity) {
        this.activity = securityQuestionActivity;
    }

    @Override
    public void a() {
        super.a();
        Log.e("DK's", "native ad closed : ");
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.activity.adContainer.setVisibility(8);
        Log.e("DK's", "Failed to load native ad: " + i);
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

    @Override
    public void E() {
        super.E();
        Log.e("DK's", "native ad click : ");
    }
}
