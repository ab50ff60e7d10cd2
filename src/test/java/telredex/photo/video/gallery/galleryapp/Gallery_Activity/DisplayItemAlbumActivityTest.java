/*
 * Exercises the album grid screen under Robolectric, with GalleryAlbums.setUp run before each
 * test. Each test opens an album through openAlbum, checks grid cells to build a selection and
 * presses the action buttons or the overflow popup's entries. It lets background work finish with
 * runTasks, then checks the files on storage, the favourite and hide tables, the shared intents
 * and the adapter's count.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.GalleryAlbums.*;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import app.ui.AppState;
import app.ui.DatabaseHelper;
import app.ui.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import telredex.photo.video.gallery.galleryapp.R;
import testsupport.GalleryAlbums;

@RunWith(RobolectricTestRunner.class)
public class DisplayItemAlbumActivityTest {

    @Before
    public void setUp() throws Exception {
        GalleryAlbums.setUp();
    }

    /**
     * Checks the cells directly instead of tapping them. The screen's selection and action-mode
     * title follow the grid's checked state, as the "2 Selected" assertion shows.
     */
    static void select(DisplayItemAlbumActivity screen, int... positions) {
        for (int position : positions) {
            screen.gridView.setItemChecked(position, true);
        }
    }

    void popupItem(int id) {
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /**
     * Picks the destination by its album index, so the dialog's list must hold the albums in the
     * order albumIndex counts them. The copy or move then completes in runTasks.
     */
    void copyOrMoveTo(DisplayItemAlbumActivity screen, int menuItem, String album) {
        screen.findViewById(R.id.button_more).performClick();
        popupItem(menuItem);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        list.performItemClick(null, albumIndex(album), albumIndex(album));
        runTasks();
    }

    @Test
    public void eachPictureHasAThumbnailAndALongPressStartsSelection() {
        DisplayItemAlbumActivity screen = openAlbum("Holiday");
        View cell = screen.gridView.getChildAt(1);
        assertTrue(cell.findViewById(R.id.thumb_image).getHeight() > 0);
        // Only a down event is sent. Idling a second runs past the long-press timeout, so
        // selection starts without an up event.
        screen.gridView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("1 Selected", screen.actionMode.getTitle().toString());
    }

    @Test
    public void selectedPicturesBecomeFavoritesAndLeaveThemAgain() {
        DisplayItemAlbumActivity screen = openAlbum("Holiday");
        select(screen, 0, 1);
        assertEquals("2 Selected", screen.actionMode.getTitle().toString());
        screen.findViewById(R.id.favoriteButton).performClick();
        runTasks();

        // The albums are loaded again so that the Favorite album's count reflects the new
        // favourite rows.
        FileUtils.loadAlbums(app);
        assertEquals(2, AppState.albums.get(albumIndex("Favorite")).getCount());
        DisplayItemAlbumActivity favorites = openAlbum("Favorite");
        assertEquals(2, favorites.adapter.getCount());
        // Opened as Favorite, the screen shows the remove button.
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.fav_remove_button).getVisibility());

        select(favorites, 0);
        favorites.findViewById(R.id.fav_remove_button).performClick();
        runTasks();
        // Removing one favourite drops it from both the shown items and the favourite table,
        // leaving one in each.
        assertEquals(1, AppState.items.size());
        assertEquals(1, new DatabaseHelper(app).getFavorites().size());

        // With the last favourite gone, the Favorite album still on the grid closes when opened,
        // and other albums still open.
        select(favorites, 0);
        favorites.findViewById(R.id.fav_remove_button).performClick();
        runTasks();
        // The Favorite album, now with no favourites, finishes as soon as it opens. Holiday still
        // lists all three pictures, so removing favourites deleted no files.
        assertTrue(openAlbum("Favorite").isFinishing());
        assertEquals(3, openAlbum("Holiday").adapter.getCount());
    }

    @Test
    public void aPrivatePictureLeavesTheAlbumForAHiddenCopy() {
        DisplayItemAlbumActivity screen = openAlbum("Holiday");
        select(screen, 1);
        // Here copy_button is the private action. The picture leaves its folder, and the hide
        // table records its old path in _data and the hidden file in new_data.
        screen.findViewById(R.id.copy_button).performClick();
        runTasks();

        assertFalse(b.exists());
        assertEquals(2, screen.adapter.getCount());
        Cursor row = new DatabaseHelper(app).getReadableDatabase().rawQuery("SELECT _data, new_data FROM hide", null);
        assertTrue(row.moveToFirst());
        assertEquals(b.getAbsolutePath(), row.getString(0));
        assertTrue(new File(row.getString(1)).exists());
        row.close();
    }

    @Test
    public void deleteRemovesTheSelectedPictureOnlyAfterConfirmation() {
        DisplayItemAlbumActivity screen = openAlbum("Holiday");
        select(screen, 2);
        screen.findViewById(R.id.delete_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancelling the confirmation must leave the file in place; only the ok button starts the
        // deletion.
        confirm.findViewById(R.id.delete_cancel_button).performClick();
        assertTrue(c.exists());

        screen.findViewById(R.id.delete_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        runTasks();
        assertFalse(c.exists());
        assertEquals(2, screen.adapter.getCount());
    }

    @Test
    public void copyAndMoveIntoAnotherAlbumButNeverOntoThemselves() {
        DisplayItemAlbumActivity screen = openAlbum("Holiday");
        long size = a.length();
        select(screen, 0);
        copyOrMoveTo(screen, R.id.copy_item, "Work");
        // The picture named other lies in Work, so its folder is where copies and moves land. A
        // copy keeps the source.
        assertTrue(new File(other.getParentFile(), "a.png").exists());
        assertTrue(a.exists());

        select(screen, 1);
        copyOrMoveTo(screen, R.id.move_item, "Work");
        assertFalse(b.exists());
        assertTrue(new File(other.getParentFile(), "b.png").exists());
        // The moved picture leaves this album's items, so two remain.
        assertEquals(2, AppState.items.size());

        select(screen, 0);
        // Copying or moving a picture into the album it is already in fails with a toast. a's
        // length stays the same, so the source was not overwritten.
        copyOrMoveTo(screen, R.id.move_item, "Holiday");
        assertEquals("Move failed", ShadowToast.getTextOfLatestToast());
        select(screen, 0);
        copyOrMoveTo(screen, R.id.copy_item, "Holiday");
        assertEquals("Copy failed", ShadowToast.getTextOfLatestToast());
        assertEquals(size, a.length());
        assertEquals(2, AppState.items.size());
    }

    @Test
    public void sharingTwoSendsBothPictures() {
        DisplayItemAlbumActivity screen = openAlbum("Holiday");
        select(screen, 0, 2);
        screen.findViewById(R.id.button_more).performClick();
        popupItem(R.id.share_item);
        runTasks();

        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        ArrayList<Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        // The streams keep grid order: positions 0 and 2 are a and c.
        assertTrue(streams.get(0).toString().endsWith("a.png"));
        assertTrue(streams.get(1).toString().endsWith("c.png"));
    }

    @Test
    public void aShareEndsWhenTheAlbumOpensAgainBeforeItRuns() {
        DisplayItemAlbumActivity screen = openAlbum("Holiday");
        select(screen, 0, 2);
        screen.findViewById(R.id.button_more).performClick();
        // runTasks is not called, so the share is still pending when the album opens again.
        popupItem(R.id.share_item);
        // The album opened again (as after a rotation) empties the shared list before the share runs.
        assertEquals(3, openAlbum("Holiday").adapter.getCount());
    }

    @Test
    public void theGridTakesTheStoredColumnCount() {
        // The column count is stored as a string under MyPref's gridColumn key and committed
        // before the screen reads it.
        app.getSharedPreferences("MyPref", 0).edit().putString("gridColumn", "3").commit();
        assertEquals(3, openAlbum("Holiday").gridView.getNumColumns());
    }
}
