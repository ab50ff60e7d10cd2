package telredex.photo.video.gallery.telredex.audio;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Listener for the native ad inside the given layout. Only the load-failure callback changes the
 * UI; the others log or defer to the parent.
 */
class NativeAdListener extends com.google.android.gms.ads.b_2 {
   final telredex.photo.video.gallery.telredex.audio.AudioActivity activity;
   final RelativeLayout layout;

   NativeAdListener(telredex.photo.video.gallery.telredex.audio.AudioActivity activity, RelativeLayout layout) {
      this.activity = activity;
      this.layout = layout;
   }

   @Override
   public void E() {
      super.E();
      Log.e("Max's", "native click : ");
   }

   @Override
   public void a() {
      super.a();
      Log.e("Max's", "native closed : ");
   }

   // Hides the ad container when the native ad fails to load.
   @Override
   public void a(int errorCode) {
      // GONE rather than INVISIBLE, so the empty ad container takes up no space in the screen.
      this.layout.setVisibility(View.GONE);
      StringBuilder message = new StringBuilder();
      message.append("Failed to load native: ");
      message.append(errorCode);
      Log.e("Max's", message.toString());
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
