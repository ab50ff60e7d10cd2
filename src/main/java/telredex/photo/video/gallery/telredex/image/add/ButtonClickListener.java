package telredex.photo.video.gallery.telredex.image.add;

import android.view.View;

/**
 * Forwards clicks on btnHide to activity.onClick; the clicked view is not passed on.
 */
class ButtonClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final AddImageActivity_ViewBinding binding;
  private final AddImageActivity activity;

  ButtonClickListener(AddImageActivity_ViewBinding binding, AddImageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}
