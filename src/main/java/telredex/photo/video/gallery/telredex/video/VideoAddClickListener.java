/*
 * Click listener that hands each click, with its view, to VideoActivity.onClick after
 * ButterKnife's debouncing base has dropped rapid repeat clicks.
 */
package telredex.photo.video.gallery.telredex.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoAddClickListener extends DebouncingOnClickListener {
    final VideoActivity activity;
    final VideoActivity_ViewBinding binding;

    VideoAddClickListener(VideoActivity_ViewBinding binding, VideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
