package telredex.photo.video.gallery.telredex.audio.add;

import android.view.View;

/**
 * Routes the bound view's click to AddAudioActivity.onClick, whichever view was clicked.
 */
class ButtonClickListener extends L.b_2 {
        final AddAudioActivity_ViewBinding binding;
        final AddAudioActivity activity;

        ButtonClickListener(AddAudioActivity_ViewBinding addPhotoActivity_ViewBinding, AddAudioActivity addPhotoActivity) {
            this.binding = addPhotoActivity_ViewBinding;
            this.activity = addPhotoActivity;
        }

        @Override
        public void a(View view) {
            activity.onClick();
        }
    }
