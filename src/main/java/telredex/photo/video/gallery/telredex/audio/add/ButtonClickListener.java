/*
 * Forwards each click from the bound view to AddAudioActivity.onClick(), whichever view was
 * clicked; Butter Knife's debouncing base class calls doClick only for clicks it does not drop as
 * rapid repeats.
 */
package telredex.photo.video.gallery.telredex.audio.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ButtonClickListener extends DebouncingOnClickListener {
        final AddAudioActivity_ViewBinding binding;
        final AddAudioActivity activity;

        ButtonClickListener(AddAudioActivity_ViewBinding addPhotoActivity_ViewBinding, AddAudioActivity addPhotoActivity) {
            this.binding = addPhotoActivity_ViewBinding;
            this.activity = addPhotoActivity;
        }

        @Override
        public void doClick(View view) {
            activity.onClick();
        }
    }
