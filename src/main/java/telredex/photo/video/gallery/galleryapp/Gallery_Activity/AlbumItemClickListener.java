/*
 * Opens a tapped grid item for full-screen viewing. It records the position on the activity,
 * starts DisplayImageActivity with that position as an extra, and then shows the interstitial ad.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.ui.AppState;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final DisplayItemAlbumActivity.LoadItemsTask params;
    AlbumItemClickListener(DisplayItemAlbumActivity.LoadItemsTask params){
        this.params = params;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        // The position is stored on the activity first because the extra below reads it back from
        // there.
        params.outer.selectedPosition = position;
        Intent intent = new Intent(params.outer,
                DisplayImageActivity.class);
        intent.putExtra(AppState.positionKey, params.outer.selectedPosition);
        params.outer.startActivity(intent);
        params.outer.interstitialAd.showAd();
    }
}
