/*
 * ButterKnife binding that finds the required album RecyclerView in the source view, assigns it to
 * the fragment, and clears it on unbind.
 */
package telredex.photo.video.gallery.telredex.album;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.R;

public class AlbumsFragment_ViewBinding implements Unbinder {
  private AlbumsFragment target;

  public AlbumsFragment_ViewBinding(AlbumsFragment target, View source) {
    this.target = target;

    // Fails if rvAlbum is missing or not a RecyclerView; the string names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rvAlbum, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
