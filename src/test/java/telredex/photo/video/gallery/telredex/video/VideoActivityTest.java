/*
 * Tests the screen that lists videos in the hidden-video folder: listing, the empty state,
 * playing, unhiding, select-all toggling and reloading after the add screen returns. The view
 * animator shows child 0 for the list and child 1 for the empty text. Loading and moving run
 * asynchronously, so open waits until the adapter is attached and the menu is built. Each move is
 * likewise followed by a wait on visible state. clickMenu and rows idle the main looper so menu
 * actions take effect and rows exist as views before they are counted or clicked.
 */
package telredex.photo.video.gallery.telredex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.StoragePaths;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void listsTheHiddenVideos() throws IOException {
        // Device.setUp empties the storage root, so each test sees only the files it creates
        // itself.
        Device.setUp();
        Device.file("Gallery/.hiddendata/Video/a.mp4");
        Device.file("Gallery/.hiddendata/Video/b.mp4");

        VideoActivity activity = open();

        assertEquals(0, activity.viewanimator.getDisplayedChild());
        // Two files in the hidden folder give two laid-out rows.
        assertEquals(2, rows(activity).getChildCount());
    }

    @Test
    public void aMissingOrEmptyVaultShowsTheEmptyText() {
        Device.setUp();
        // Storage was just emptied, so the hidden folder does not exist yet and the empty text
        // shows.
        VideoActivity activity = open();
        assertEquals(1, activity.viewanimator.getDisplayedChild());

        // An existing but empty folder must give the same empty state. The reload is asynchronous,
        // hence the wait.
        new File(StoragePaths.hiddenVideoDir).mkdirs();
        activity.reloadVideos();
        waitFor(() -> activity.videoAdapter.getItemCount() == 0 && activity.viewanimator.getDisplayedChild() == 1);
    }

    @Test
    public void aTapPlaysTheVideoThroughTheFileProvider() throws IOException {
        Device.setUp();
        Device.file("Gallery/.hiddendata/Video/a.mp4");
        VideoActivity activity = open();

        rows(activity).getChildAt(0).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("video/*", intent.getType());
        assertEquals("telredex.photo.video.gallery.provider", intent.getData().getAuthority());
        assertTrue(intent.getData().getPath().endsWith("/a.mp4"));
    }

    @Test
    public void unhidesTheSelectedVideoToGalleryVideo() throws IOException {
        Device.setUp();
        File a = Device.file("Gallery/.hiddendata/Video/a.mp4");
        File b = Device.file("Gallery/.hiddendata/Video/b.mp4");
        VideoActivity activity = open();

        // Selection mode must be on so that a tap selects the row instead of playing it.
        clickMenu(activity, R.id.action_select_videos);
        RecyclerView list = rows(activity);
        // This test does not fix the row order, so the row showing a.mp4 is found by its title.
        int row = ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().equals("a.mp4") ? 0 : 1;
        list.getChildAt(row).performClick();
        assertEquals(View.VISIBLE, activity.btnUnhide.getVisibility());
        // Unhiding asks for confirmation first; the positive button of the latest dialog starts
        // the move.
        activity.btnUnhide.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The move ends off the main thread. Afterwards selection mode is off and only b.mp4 is
        // left in the list.
        waitFor(() -> !activity.selectionMode && activity.videoAdapter.getItemCount() == 1);
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertTrue(new File(StoragePaths.videoDir, "a.mp4").exists());
        assertNull(activity.progressView);
        assertEquals(View.GONE, activity.btnUnhide.getVisibility());
        assertTrue(activity.normalModeItem.isVisible());
        assertFalse(activity.selectToggleItem.isVisible());

        // After a change, back finishes the screen with RESULT_OK so the screen that opened it can
        // react.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectAllTogglesAndBackLeavesSelectionModeFirst() throws IOException {
        Device.setUp();
        Device.file("Gallery/.hiddendata/Video/a.mp4");
        Device.file("Gallery/.hiddendata/Video/b.mp4");
        VideoActivity activity = open();

        clickMenu(activity, R.id.action_select_videos);
        assertTrue(activity.selectToggleItem.isVisible());
        // Entering selection mode shows each row's checkbox along with the select-all toggle.
        assertEquals(View.VISIBLE, rows(activity).getChildAt(0).findViewById(R.id.checkbox).getVisibility());

        clickMenu(activity, R.id.action_select_all_videos);
        assertEquals(2, activity.videoAdapter.getSelectedPaths().size());
        assertEquals(View.VISIBLE, activity.btnUnhide.getVisibility());
        // Unchecking one row leaves "all" unticked, so the toggle selects all again.
        ((CheckBox) rows(activity).getChildAt(0).findViewById(R.id.checkbox)).setChecked(false);
        assertEquals(1, activity.videoAdapter.getSelectedPaths().size());
        clickMenu(activity, R.id.action_select_all_videos);
        assertEquals(2, activity.videoAdapter.getSelectedPaths().size());
        clickMenu(activity, R.id.action_select_all_videos);
        assertEquals(0, activity.videoAdapter.getSelectedPaths().size());
        assertEquals(View.GONE, activity.btnUnhide.getVisibility());

        // The first back only leaves selection mode: the screen stays open and the checkboxes are
        // hidden again.
        activity.onBackPressed();
        assertFalse(activity.selectionMode);
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, rows(activity).getChildAt(0).findViewById(R.id.checkbox).getVisibility());
        // Out of selection mode a tap plays instead of selecting.
        rows(activity).getChildAt(0).performClick();
        assertEquals(0, activity.videoAdapter.getSelectedPaths().size());
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aFailedMoveDoesNotStallTheBatch() throws IOException {
        Device.setUp();
        File a = Device.file("Gallery/.hiddendata/Video/a.mp4");
        File b = Device.file("Gallery/.hiddendata/Video/b.mp4");
        VideoActivity activity = open();
        // Both files are selected before one of them is deleted from disk.
        clickMenu(activity, R.id.action_select_videos);
        clickMenu(activity, R.id.action_select_all_videos);
        // One of the two files goes away before the move starts.
        a.delete();

        // With a.mp4 gone, b.mp4 must still move and the batch must still end. That means
        // selection mode off, the progress view cleared and the empty text shown.
        activity.btnUnhide.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> !activity.selectionMode && activity.videoAdapter.getItemCount() == 0);
        assertTrue(new File(StoragePaths.videoDir, "b.mp4").exists());
        assertFalse(b.exists());
        assertNull(activity.progressView);
        assertEquals(1, activity.viewanimator.getDisplayedChild());
    }

    @Test
    public void theAddButtonOpensAddVideoAndTheListReloadsOnReturn() throws IOException {
        Device.setUp();
        // Built directly instead of through open, because with no files the test waits on the
        // empty text.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        VideoActivity activity = controller.get();
        waitFor(() -> activity.viewanimator.getDisplayedChild() == 1);

        activity.fabAdd.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        // The add screen is checked by its class name string.
        assertEquals("telredex.photo.video.gallery.telredex.video.add.AddVideoActivity", add.getComponent().getClassName());

        // A file appears while the add screen is in front. Returning RESULT_OK must reload the
        // list, so one row shows.
        Device.file("Gallery/.hiddendata/Video/a.mp4");
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, null);
        waitFor(() -> activity.videoAdapter.getItemCount() == 1);
        assertEquals(0, activity.viewanimator.getDisplayedChild());
    }

    private static VideoActivity open() {
        // Waits for the asynchronous load to attach videoAdapter and for the options menu to
        // exist. Tests read normalModeItem and click menu items, so both must be ready.
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        waitFor(() -> activity.videoAdapter != null && activity.recyclerview.getAdapter() == activity.videoAdapter
                && activity.normalModeItem != null);
        return activity;
    }

    private static void clickMenu(VideoActivity activity, int id) {
        // performIdentifierAction returns false when no item has the id, so a missing menu entry
        // fails here. The idle then runs whatever work the action posted.
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lays the list out, so its rows exist as views.
    private static RecyclerView rows(VideoActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.recyclerview;
        // A fixed 480 by 800 exact size gives the list room for its rows, which only exist as
        // child views after layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }
}
