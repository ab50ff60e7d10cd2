package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;

import telredex.photo.video.gallery.R;

/**
 * Drives the contextual action bar for the album grid, keeping adapter.checkedStates and the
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
            // selectAllNext works as a toggle. When true, this press selects every item and shows the
            // unchecked icon; when false, it clears all items and shows the checked icon.
            if (controller.outer.selectAllNext) {

                item.setIcon(R.mipmap.unchecked);
                controller.outer.selectAllNext = false;

                for (int i = 0; i < controller.outer.adapter.checkedStates.length; i++) {
                    controller.outer.adapter.checkedStates[i] = true;
                    controller.outer.gridView.setItemChecked(i, true);
                }
                // The count comes from the grid, not from checkedStates.
                arg0.setTitle(controller.outer.gridView.getCheckedItemCount() + " Selected");

            } else {
                item.setIcon(R.mipmap.checked);
                controller.outer.selectAllNext = true;

                for (int i = 0; i < controller.outer.adapter.checkedStates.length; i++) {
                    controller.outer.adapter.checkedStates[i] = false;
                    controller.outer.gridView.setItemChecked(i, false);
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
        controller.outer.actionMode = arg0;
        // Starts true, so the first makePrivate press selects everything.
        controller.outer.selectAllNext = true;
        controller.outer.adapter.resetSelection();
        MenuInflater inflater = arg0.getMenuInflater();
        inflater.inflate(R.menu.multiselect_album_menu, arg1);
        // Returning false here would cancel the action mode.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode arg0) {
        // Hide the bottom bar and deselect all items when the CAB is removed.
        controller.outer.bottomBar.setVisibility(View.GONE);
        // checkedStates is cleared before clearSelection, and actionMode is nulled last.
        for (int i = 0; i < controller.outer.adapter.checkedStates.length; i++) {
            controller.outer.adapter.checkedStates[i] = false;
        }
        controller.outer.adapter.clearSelection();
        controller.outer.actionMode = null;

    }

    @Override
    public void onItemCheckedStateChanged(ActionMode arg0, int arg1, long arg2, boolean arg3) {
        // Update the title in the CAB and the adapter's selection
        arg0.setTitle(controller.outer.gridView.getCheckedItemCount() + " Selected");
        controller.outer.adapter.setItemChecked(arg1, arg3);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode arg0, Menu arg1) {
        // Show the bottom bar while the CAB is active
        controller.outer.bottomBar.setVisibility(View.VISIBLE);

        // False tells the framework the menu was not changed.
        return false;
    }


}
