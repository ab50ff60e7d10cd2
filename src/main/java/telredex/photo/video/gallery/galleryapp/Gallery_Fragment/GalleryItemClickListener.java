/*
 * Opens the tapped grid image by storing its file in ShareHelper.cachedFile, starting
 * ShareEditImageActivity, and then showing the fragment's interstitial if one has loaded.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.share.RecyclerItemClickSupport;
import app.share.ShareHelper;
import telredex.photo.video.gallery.galleryapp.Gallery_Activity.ShareEditImageActivity;

import java.io.File;

class GalleryItemClickListener implements RecyclerItemClickSupport.ClickListener {
    final CameraFragment fragment;

    GalleryItemClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int i, View view) {
        // The file is stored before startActivity so it is already in place when the new activity
        // starts; i must be a valid index into imagePaths.
        ShareHelper.cachedFile = new File(fragment.imagePaths.get(i));
        fragment.startActivity(new Intent(fragment.getActivity().getApplicationContext(), ShareEditImageActivity.class));
        fragment.showInterstitialAd();
    }
}
