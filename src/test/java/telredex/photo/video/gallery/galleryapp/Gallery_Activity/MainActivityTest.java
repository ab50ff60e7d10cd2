/*
 * Tests the main screen's album grid, drawer, album popup and options menu under Robolectric.
 * Setup puts two pictures in DCIM/Camera and one in Pictures/Trips on the device's storage, plus
 * files that must not make albums. open() builds MainActivity and waits until the grid's adapter
 * holds the two albums instead of reading it at once. The helpers idle the main looper before
 * reading rows so the RecyclerView has bound them, and they tap drawer rows through their views.
 * Each test then checks the grid labels, the files left on storage, the intents started or the
 * dialogs shown.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import app.share.PhotoFileHelper;
import app.share.ShareHelper;
import app.ui.AppState;
import app.ui.DatabaseHelper;
import model.MediaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import telredex.photo.video.gallery.R;
import telredex.photo.video.gallery.patternActivity.FirstPatternActivity;
import telredex.photo.video.gallery.patternActivity.PatternActivity;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private File camera1, camera2, trip;

    @Before
    public void setUp() throws Exception {
        app = Device.setUp();
        // Device.picture returns the file it creates, which is kept so the tests can check it
        // exists after deletes.
        camera1 = Device.picture("DCIM/Camera/a.png");
        camera2 = Device.picture("DCIM/Camera/b.png");
        trip = Device.picture("Pictures/Trips/c.png");
        // Neither a file that is no picture nor the vault's hidden pictures make an album.
        Device.file("Pictures/Trips/notes.txt");
        Device.picture("Gallery/.hiddendata/Image/d.png");
    }

    private MainActivity open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForAlbums(activity, 2);
        return activity;
    }

    /**
     * Polls until the grid exists, has an adapter and holds exactly count albums. A grid holding
     * more, as when a reload doubles the albums, never meets the condition.
     */
    private static void waitForAlbums(MainActivity activity, int count) throws Exception {
        waitFor(() -> grid(activity) != null && grid(activity).getAdapter() != null && grid(activity).getAdapter().getItemCount() == count);
    }

    private static RecyclerView grid(MainActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView grid, int position) {
        // Idling first lets pending layout run, because findViewHolderForAdapterPosition returns
        // null for a position that has not been bound.
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String label(RecyclerView grid, int position) {
        View row = row(grid, position);
        // Joins the name and the count with a space, giving labels such as "Camera (2)".
        return ((TextView) row.findViewById(R.id.txt_name)).getText() + " " + ((TextView) row.findViewById(R.id.txt_count)).getText();
    }

    private static void drawer(MainActivity activity, int item) {
        ListView list = activity.findViewById(R.id.drawerlist);
        // Builds the drawer row's view through the adapter and clicks it, so the row's own click
        // handler runs. By the tests below, the rows are 0 All Images, 1 Creation Images, 2 share
        // and 3 rate.
        list.getAdapter().getView(item, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the menu button of an album and then the popup's row (0 Delete, 1 Detail). */
    private void albumMenu(RecyclerView grid, int position, int choice) {
        row(grid, position).findViewById(R.id.button_menu).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((ViewGroup) popup.findViewById(R.id.item_container)).getChildAt(choice).performClick();
    }

    @Test
    public void gridShowsEachAlbumWithItsCountAndFavoritesFirstWithoutDoublingOnReturn() throws Exception {
        MainActivity activity = open();
        assertEquals("Camera (2)", label(grid(activity), 0));
        assertEquals("Trips (1)", label(grid(activity), 1));
        assertEquals("All Images", ((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

        DatabaseHelper database = new DatabaseHelper(app);
        // Favouriting the first loaded picture and then switching the drawer away and back reloads
        // the grid, which now leads with the Favorite album. Waiting for exactly three albums
        // shows that the return does not add the albums twice.
        database.addFavorite(AppState.allMedia.get(0));
        drawer(activity, 1);
        drawer(activity, 0);
        waitForAlbums(activity, 3);
        assertEquals("Favorite (1)", label(grid(activity), 0));
        assertEquals("Camera (2)", label(grid(activity), 1));
        assertEquals("Trips (1)", label(grid(activity), 2));
    }

    @Test
    public void tappingAnAlbumOpensItWithItsNameAndBucket() throws Exception {
        MainActivity activity = open();
        row(grid(activity), 1).findViewById(R.id.layout_item_album).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayItemAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("Trips", album.getStringExtra(AppState.albumNameKey));
        // The second album's bucket id travels as a string extra, and opening a normal album
        // leaves AppState.isFavorite false.
        assertEquals(AppState.albums.get(1).getBucketId(), album.getStringExtra(AppState.bucketIdKey));
        assertFalse(AppState.isFavorite);
    }

    @Test
    public void deleteRemovesTheTappedAlbumsFilesOnlyAfterConfirmation() throws Exception {
        MainActivity activity = open();
        albumMenu(grid(activity), 1, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation counts the files of the tapped album, which is one for Trips.
        assertEquals("Are you sure to delete 1 files?", ((TextView) confirm.findViewById(R.id.txt_progress_title)).getText().toString());
        confirm.findViewById(R.id.dismiss).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(trip.exists());

        albumMenu(grid(activity), 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // Deletion is waited for, so the test polls until the grid shrinks to Camera alone.
        waitFor(() -> grid(activity).getAdapter().getItemCount() == 1);
        assertFalse(trip.exists());
        assertTrue(camera1.exists() && camera2.exists());
        assertEquals("Camera (2)", label(grid(activity), 0));
    }

    @Test
    public void deleteOnTheFavoriteAlbumRemovesTheFavoritesOnly() throws Exception {
        MainActivity activity = open();
        for (MediaItem item : AppState.allMedia) {
            if (item.getMediaPath().equals(camera1.getAbsolutePath())) {
                // Only camera1 is favourited, so the Favorite album at position 0 holds one file.
                new DatabaseHelper(app).addFavorite(item);
            }
        }
        drawer(activity, 1);
        drawer(activity, 0);
        waitForAlbums(activity, 3);

        albumMenu(grid(activity), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // The grid drops to two albums, and the favourited file is the only one deleted from
        // storage.
        waitFor(() -> grid(activity).getAdapter().getItemCount() == 2);
        assertFalse(camera1.exists());
        assertTrue(camera2.exists() && trip.exists());
    }

    @Test
    public void detailsShowTheTappedAlbumsCountAndFolder() throws Exception {
        MainActivity activity = open();
        albumMenu(grid(activity), 0, 1);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Camera", ((TextView) details.findViewById(R.id.albumName)).getText().toString());
        assertEquals("2", ((TextView) details.findViewById(R.id.count)).getText().toString());
        // The path shown is the album's folder, the parent of its pictures.
        assertEquals(camera1.getParent(), ((TextView) details.findViewById(R.id.albumPath)).getText().toString());
        details.findViewById(R.id.btnClose).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void creationImagesListsWhatTheEditorSavedAndOpensIt() throws Exception {
        MainActivity activity = open();
        // A file made by newPictureFile is what the Creation Images list shows, as the editor's
        // saved pictures would be.
        File saved = PhotoFileHelper.newPictureFile();
        Files.copy(trip.toPath(), saved.toPath());
        drawer(activity, 1);
        assertEquals("Creation Images", ((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView creations = activity.findViewById(R.id.rv_gallery);
        assertEquals(1, creations.getAdapter().getItemCount());

        row(creations, 0).performClick();
        // Tapping a creation stores its file in ShareHelper.cachedFile and opens
        // ShareEditImageActivity.
        assertEquals(saved.getPath(), ShareHelper.cachedFile.getPath());
        assertEquals(ShareEditImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Detaches and attaches the fragment shown, so its view is made again. */
    private static void rebuildView(MainActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment shown = manager.findFragmentById(R.id.main_activity_fragment_container);
        // commitNow runs each transaction at once. Detaching destroys the fragment's view, and
        // attaching creates it again through onCreateView.
        manager.beginTransaction().detach(shown).commitNow();
        manager.beginTransaction().attach(shown).commitNow();
    }

    @Test
    public void gridsShownAgainAfterTheirViewIsRebuiltListEachItemOnce() throws Exception {
        MainActivity activity = open();
        rebuildView(activity);
        // After each rebuild the album grid must again hold exactly two albums and the creation
        // list exactly one item, not one per rebuild.
        waitForAlbums(activity, 2);
        Files.copy(trip.toPath(), PhotoFileHelper.newPictureFile().toPath());
        drawer(activity, 1);
        rebuildView(activity);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_gallery)).getAdapter().getItemCount());
    }

    @Test
    public void aStorageRefusalForGoodClosesTheScreenInsteadOfAskingAgain() {
        // A denied permission plus a denied result for request code 123 makes the screen finish
        // rather than ask again.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareAndRateOpenOtherAppsEachTimeAndKeepTheScreen() throws Exception {
        MainActivity activity = open();
        drawer(activity, 2);
        // Two taps must start two choosers, each carrying the store link with the app's package
        // name.
        drawer(activity, 2);
        for (int i = 0; i < 2; i++) {
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        }
        // Rate starts a view intent and the title stays All Images, so neither share nor rate
        // changes the list shown.
        drawer(activity, 3);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("All Images", ((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void hintShowsOnTheFirstRunOnly() throws Exception {
        open();
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.hint_message), shadowOf(hint).getMessage().toString());
        // reset forgets the first dialog, so a null result means the second open showed no hint.
        ShadowAlertDialog.reset();
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void lockOpensPatternSetupUntilAPatternIsStoredThenTheUnlock() throws Exception {
        MainActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_lock);
        assertEquals(FirstPatternActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Once a pattern is stored through CalcApp, the same menu item opens the unlock screen
        // instead of the setup screen.
        CalcApp.getInstance().setPattern("0123");
        shadowOf(activity).clickMenuItem(R.id.action_lock);
        assertEquals(PatternActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
