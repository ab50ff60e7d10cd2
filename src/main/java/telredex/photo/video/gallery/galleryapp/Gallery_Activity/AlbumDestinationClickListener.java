package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.ui.AppState;
import app.ui.DialogUtils;

import java.io.File;

class AlbumDestinationClickListener implements android.widget.AdapterView.OnItemClickListener {

    final DisplayItemAlbumActivity activity;
    final Dialog dialog;

    AlbumDestinationClickListener(DisplayItemAlbumActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DialogUtils.dismiss(this.dialog);
        // The destination is the parent folder of the chosen album's path, and position must index
        // AppState.albums; isCopyMode then selects copy or move.
        this.activity.destinationPath = (new File((AppState.albums.get(position)).getPath())).getParent();
        (this.activity.isCopyMode ? this.activity.new CopyItemsTask() :this.activity.new MoveItemsTask()).execute();
    }

}
