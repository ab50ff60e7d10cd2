package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;

import telredex.photo.video.gallery.R;

/**
 * Drives the contextual action bar for the album grid, keeping adapter.selectedStates and the
 * grid's checked items in step.
 */
class SelectionActionModeCallback implements AbsListView.MultiChoiceModeListener {

    final DisplayItemAlbumActivity.LoadItemsTask controller;


    SelectionActionModeCallback(DisplayItemAlbumActivity.LoadItemsTask controller) {
        this.controller = controller;
    }

    @Override
    public boolean onActionItemClicked(ActionMode arg0, MenuItem item) {
        // Respond to clicks on the actions in the CAB
        if (item.getItemId() == R.id.makePrivate) {
            // isPrivate works as a toggle. When true, this press selects every item and shows the
            // unchecked icon; when false, it clears all items and shows the checked icon.
            if (controller.activity.isPrivate == true) {

                item.setIcon(R.mipmap.unchecked);
                controller.activity.isPrivate = false;

                for (int i = 0; i < controller.activity.adapter.selectedStates.length; i++) {
                    controller.activity.adapter.selectedStates[i] = true;
                    controller.activity.gridView.setItemChecked(i, true);
                }
                // The count comes from the grid, not from selectedStates.
                arg0.setTitle(controller.activity.gridView.getCheckedItemCount() + " Selected");

            } else {
                item.setIcon(R.mipmap.checked);
                controller.activity.isPrivate = true;

                for (int i = 0; i < controller.activity.adapter.selectedStates.length; i++) {
                    controller.activity.adapter.selectedStates[i] = false;
                    controller.activity.gridView.setItemChecked(i, false);
                }

                arg0.setTitle("0 Selected");
            }
        }
        // Returning false reports the click as not handled.
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode arg0, Menu arg1) {
        // Inflate the menu for the CAB
        controller.activity.actionMode = arg0;
        // Starts true, so the first makePrivate press selects everything.
        controller.activity.isPrivate = true;
        controller.activity.adapter.enterSelectionMode();
        MenuInflater inflater = arg0.getMenuInflater();
        inflater.inflate(R.menu.multiselect_album_menu, arg1);
        // Returning false here would cancel the action mode.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode arg0) {
        // Hide the bottom bar and deselect all items when the CAB is removed.
        controller.activity.bottomBar.setVisibility(View.GONE);
        // selectedStates is cleared before exitSelectionMode, and actionMode is nulled last.
        for (int i = 0; i < controller.activity.adapter.selectedStates.length; i++) {
            controller.activity.adapter.selectedStates[i] = false;
        }
        controller.activity.adapter.exitSelectionMode();
        controller.activity.actionMode = null;

    }

    @Override
    public void onItemCheckedStateChanged(ActionMode arg0, int arg1, long arg2, boolean arg3) {
        // Update the title in the CAB and the adapter's selection
        arg0.setTitle(controller.activity.gridView.getCheckedItemCount() + " Selected");
        controller.activity.adapter.setItemSelected(arg1, arg3);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode arg0, Menu arg1) {
        // Show the bottom bar while the CAB is active
        controller.activity.bottomBar.setVisibility(View.VISIBLE);

        // False tells the framework the menu was not changed.
        return false;
    }


}
