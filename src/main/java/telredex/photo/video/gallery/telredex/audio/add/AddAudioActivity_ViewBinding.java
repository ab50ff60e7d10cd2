/*
 * Binds AddAudioActivity's button, list, toolbar, error text and view animator from its layout,
 * wires the hide button to the activity's onClick, and undoes all of it on unbind.
 */
package telredex.photo.video.gallery.telredex.audio.add;


import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

public class AddAudioActivity_ViewBinding implements Unbinder {
   private AddAudioActivity target;
   /**
    * The hide button's view is kept so unbind can detach its click listener.
    */
   private View hideView;

   public AddAudioActivity_ViewBinding(final AddAudioActivity target, View source) {
      this.target = target;
      // The same view both fills btnHide and receives the click listener, and it must be present
      // or binding throws.
      View view = Utils.findRequiredView(source, 2131296344, "field 'btnHide' and method 'onClick'");
      // castView checks that the found view is a Button and names the field in the error if it is
      // not.
      target.btnHide = Utils.castView(view, 2131296344, "field 'btnHide'", Button.class);
      hideView = view;
      // The click goes through ButtonClickListener, which gets both this binding and the activity.
      hideView.setOnClickListener(new ButtonClickListener(this, target));
      target.recyclerview = Utils.findRequiredViewAsType(source, 2131296595, "field 'recyclerview'", RecyclerView.class);
      target.toolbar = Utils.findRequiredViewAsType(source, 2131296707, "field 'toolbar'", CenterTitleToolbar.class);
      target.txtError = Utils.findRequiredViewAsType(source, 2131296749, "field 'txtError'", TextView.class);
      target.viewanimator = Utils.findRequiredViewAsType(source, 2131296767, "field 'viewanimator'", ViewAnimator.class);
   }

   @Override
   public void unbind() {
      AddAudioActivity target = this.target;
      // A repeated unbind throws, because the target was set to null by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.btnHide = null;
      target.recyclerview = null;
      target.toolbar = null;
      target.txtError = null;
      target.viewanimator = null;
      // Removing the listener stops clicks from reaching the activity after unbinding.
      hideView.setOnClickListener(null);
      hideView = null;
   }
}
