package telredex.photo.video.gallery.telredex.image;

import android.view.View;

/**
 * Forwards the bound view's click to the activity's onClick.
 */
class ImagesClickListener extends L.b_2{

    final ImagesActivity_ViewBinding binding;
    final ImagesActivity activity;

    ImagesClickListener(ImagesActivity_ViewBinding imagesActivity_ViewBinding,ImagesActivity imagesActivity){
        binding=imagesActivity_ViewBinding;
        activity=imagesActivity;
    }
    public void a(View view) {
        activity.onClick(view);
    }
}
