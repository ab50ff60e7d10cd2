package telredex.photo.video.gallery.telredex.image.add;

import android.view.View;

/**
 * Forwards clicks on btnhide to activity.onClick; the clicked view is not passed on.
 */
class ButtonClickListener extends L.b_2 {
  private final AddImageActivity_ViewBinding binding;
  private final AddImageActivity activity;

  ButtonClickListener(AddImageActivity_ViewBinding binding, AddImageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    this.activity.onClick();
  }
}
