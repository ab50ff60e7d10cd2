/*
 * Robolectric tests for the hidden-pictures vault: hiding device pictures through
 * AddImageActivity, unhiding one or all of them back to the gallery image folder, and opening one
 * full screen in FullScreenImageActivity. setUp resets the device before every test; open builds
 * the vault and drains the main looper, and tap clicks a grid cell by adapter position with the
 * looper drained before and after. Checks cover files on disk under StoragePaths, grid counts, the
 * view animator child, button visibility and their vertical order, and activity results.
 */
package telredex.photo.video.gallery.telredex.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.StoragePaths;
import telredex.photo.video.gallery.telredex.fullscreenimage.FullScreenImageActivity;
import telredex.photo.video.gallery.telredex.image.add.AddImageActivity;
import testsupport.Device;

import model.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class ImagesActivityTest {

    @Before
    public void setUp() {
        Device.setUp();
    }

    @Test
    public void hidesTwoPicturesFromTheDeviceIntoTheVaultList() throws Exception {
        File a = Device.picture("DCIM/Camera/a.png");
        File b = Device.picture("DCIM/Camera/b.png");
        ImagesActivity vault = open();
        // Child 1 is the empty view, since nothing is hidden yet.
        assertEquals(1, ((ViewAnimator) vault.findViewById(R.id.viewanimator)).getDisplayedChild());

        vault.findViewById(R.id.fabAdd).performClick();
        Intent addIntent = shadowOf(vault).getNextStartedActivity();
        AddImageActivity add = Robolectric.buildActivity(AddImageActivity.class, addIntent).setup().get();
        idle();
        // In the add screen a tap ticks a picture, so positions 0 and 1 tick both before hide.
        tap(add, 0);
        tap(add, 1);
        add.findViewById(R.id.btnHide).performClick();
        // The add screen sets RESULT_OK once hiding has finished, which is what the wait polls.
        waitFor(() -> shadowOf(add).getResultCode() == Activity.RESULT_OK);

        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(new File(StoragePaths.hiddenImageDir, "a.png").exists());
        assertTrue(new File(StoragePaths.hiddenImageDir, "b.png").exists());
        assertEquals(0, grid(add).getAdapter().getItemCount());
        // The count is asserted right after receiveResult with no wait, so the vault must reload
        // its grid synchronously on RESULT_OK.
        shadowOf(vault).receiveResult(addIntent, Activity.RESULT_OK, null);
        assertEquals(2, grid(vault).getAdapter().getItemCount());
        assertEquals(0, ((ViewAnimator) vault.findViewById(R.id.viewanimator)).getDisplayedChild());
    }

    @Test
    public void unhidesOnePictureToGalleryImageAndReturnsOk() throws Exception {
        Device.picture("Gallery/.hiddendata/Image/a.png");
        Device.picture("Gallery/.hiddendata/Image/b.png");
        ImagesActivity vault = open();
        View add = vault.findViewById(R.id.fabAdd);
        View list = vault.findViewById(R.id.viewanimator);
        // Layout order is checked by top edges: the add button sits below the top of the list
        // area, and the unhide button below the add button.
        assertTrue("Add sits below the toolbar", add.getTop() > list.getTop());
        vault.onOptionsItemSelected(vault.menuSelect);
        tap(vault, 0);
        assertEquals(View.VISIBLE, vault.btnUnhide.getVisibility());
        assertTrue(vault.btnUnhide.getTop() > add.getTop() && add.getTop() > list.getTop());

        vault.btnUnhide.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !vault.selectionMode);

        String[] unhidden = new File(StoragePaths.imageDir).list();
        String[] left = new File(StoragePaths.hiddenImageDir).list();
        assertEquals(1, unhidden.length);
        assertEquals(1, left.length);
        // The file left hidden differs from the one unhidden, so only the tapped picture moved.
        assertFalse(unhidden[0].equals(left[0]));
        assertEquals(1, grid(vault).getAdapter().getItemCount());
        assertEquals(View.GONE, vault.btnUnhide.getVisibility());
        vault.onBackPressed();
        assertTrue(vault.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(vault).getResultCode());
    }

    @Test
    public void selectAllThenUnhideEmptiesTheVault() throws Exception {
        Device.picture("Gallery/.hiddendata/Image/a.png");
        Device.picture("Gallery/.hiddendata/Image/b.png");
        ImagesActivity vault = open();
        vault.onOptionsItemSelected(vault.menuSelect);
        // Select-all toggles: the first press ticks both, the second clears them and hides unhide,
        // the third ticks both again.
        vault.onOptionsItemSelected(vault.menuSelectAll);
        vault.onOptionsItemSelected(vault.menuSelectAll);
        assertEquals(View.GONE, vault.btnUnhide.getVisibility());
        vault.onOptionsItemSelected(vault.menuSelectAll);
        // Back leaves selection mode with all ticked; the next select-all ticks all again at once.
        vault.onBackPressed();
        vault.onOptionsItemSelected(vault.menuSelect);
        vault.onOptionsItemSelected(vault.menuSelectAll);
        assertEquals(View.VISIBLE, vault.btnUnhide.getVisibility());

        vault.btnUnhide.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !vault.selectionMode);

        assertEquals(2, new File(StoragePaths.imageDir).list().length);
        assertEquals(0, new File(StoragePaths.hiddenImageDir).list().length);
        assertEquals(1, ((ViewAnimator) vault.findViewById(R.id.viewanimator)).getDisplayedChild());
        // With the vault empty the select menu item is hidden.
        assertFalse(vault.menuSelect.isVisible());
    }

    @Test
    public void tapOutsideSelectionModeShowsThatPictureFullScreenAndSwipeRetitles() throws Exception {
        Device.picture("Gallery/.hiddendata/Image/a.png");
        Device.picture("Gallery/.hiddendata/Image/b.png");
        ImagesActivity vault = open();
        // Outside selection mode a tap opens the full-screen viewer with every hidden picture in
        // the object extra and the pager at the tapped index, here 1.
        tap(vault, 1);

        Intent intent = shadowOf(vault).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<MediaItem> shown = intent.getParcelableArrayListExtra("object");
        assertEquals(2, shown.size());
        String chosen = new File(shown.get(1).getMediaPath()).getName();
        FullScreenImageActivity full = Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) full.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // The toolbar title is the file name of the current page and follows a page change, here
        // setCurrentItem(0).
        assertEquals(chosen, full.getSupportActionBar().getTitle());

        pager.setCurrentItem(0);
        assertEquals(new File(shown.get(0).getMediaPath()).getName(), full.getSupportActionBar().getTitle());
    }

    /**
     * Drains the looper after setup so the grid has loaded before tests read it.
     */
    private static ImagesActivity open() {
        ImagesActivity vault = Robolectric.buildActivity(ImagesActivity.class).setup().get();
        idle();
        return vault;
    }

    private static RecyclerView grid(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerview);
    }

    /** Taps the picture at the position in the activity's grid. */
    static void tap(Activity activity, int position) {
        // Draining first lets pending adapter updates create the view holder;
        // findViewHolderForAdapterPosition returns null for a position not laid out, which would
        // throw here.
        idle();
        RecyclerView grid = grid(activity);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Draining after the click lets work the click posted run before the caller asserts.
        idle();
    }

    /**
     * Runs every task queued on the main looper.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
