package telredex.photo.video.gallery.telredex.audio.add;

import com.google.android.gms.ads.l_2;

class AdListenerAdapter extends l_2.a_2 {
   final NativeAdPopulator owner;

   AdListenerAdapter(NativeAdPopulator owner) {
      this.owner = owner;
   }

   @Override
   public void a() {
      // Adds nothing beyond the parent callback.
      super.a();
   }
}
