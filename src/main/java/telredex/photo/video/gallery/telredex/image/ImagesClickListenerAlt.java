package telredex.photo.video.gallery.telredex.image;

import android.view.View;

/**
 * Second click binding; it also forwards to the activity's onClick.
 */
class ImagesClickListenerAlt extends L.b_2{

    final ImagesActivity_ViewBinding binding;
    final ImagesActivity activity;
    ImagesClickListenerAlt(ImagesActivity_ViewBinding imagesActivity_ViewBinding,ImagesActivity imagesActivity){
        binding=imagesActivity_ViewBinding;
        activity=imagesActivity;
    }
    public void a(View view) {
        activity.onClick(view);
    }
}
