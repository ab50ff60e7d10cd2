/*
 * Debounced click handler that passes the clicked view straight to the images screen's onClick, so
 * one method serves several views.
 */
package telredex.photo.video.gallery.telredex.image;

import android.view.View;

class ImagesClickListener extends butterknife.internal.DebouncingOnClickListener{

    final ImagesActivity_ViewBinding binding;
    final ImagesActivity activity;

    ImagesClickListener(ImagesActivity_ViewBinding imagesActivity_ViewBinding,ImagesActivity imagesActivity){
        binding=imagesActivity_ViewBinding;
        activity=imagesActivity;
    }
    /**
     * Called by the debouncing base class in place of onClick once a click is accepted.
     */
    public void doClick(View view) {
        activity.onClick(view);
    }
}
