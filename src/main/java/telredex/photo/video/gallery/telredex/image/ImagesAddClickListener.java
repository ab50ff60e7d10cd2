/*
 * Debounced click handler that forwards each click passing the debounce filter to the images
 * screen's shared onClick method.
 */
package telredex.photo.video.gallery.telredex.image;

import android.view.View;

class ImagesAddClickListener extends butterknife.internal.DebouncingOnClickListener{

    final ImagesActivity_ViewBinding binding;
    final ImagesActivity activity;
    ImagesAddClickListener(ImagesActivity_ViewBinding imagesActivity_ViewBinding,ImagesActivity imagesActivity){
        binding=imagesActivity_ViewBinding;
        activity=imagesActivity;
    }
    /**
     * The debouncing base class calls doClick only for clicks that pass its filter.
     */
    public void doClick(View view) {
        activity.onClick(view);
    }
}
