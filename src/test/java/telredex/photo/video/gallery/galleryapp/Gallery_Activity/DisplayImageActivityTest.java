/*
 * Drives the full-screen viewer under Robolectric, starting from a real album tap. Setup opens the
 * Holiday album, taps its second cell and launches the captured intent on a Viewer subclass, so
 * each test starts on b.png with a and c on either side. The tests then press the viewer's buttons
 * and menu entries and check the files on storage, the favourite table, the pager and the intents
 * the viewer starts.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.GalleryAlbums.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.AppState;
import app.ui.DatabaseHelper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import telredex.photo.video.gallery.galleryapp.R;
import telredex.xinlan.imageeditlibrary.editimage.EditImageActivity;
import testsupport.GalleryAlbums;

@RunWith(RobolectricTestRunner.class)
public class DisplayImageActivityTest {
    /** The viewer, told apart only in whether it takes the whole task (and the album) with it. */
    public static class Viewer extends DisplayImageActivity {
        /**
         * Set only by finishAndRemoveTask, which lets backReturnsToTheAlbum tell a plain finish
         * from one that drops the whole task.
         */
        boolean taskRemoved;

        @Override
        public void finishAndRemoveTask() {
            taskRemoved = true;
            super.finishAndRemoveTask();
        }
    }

    DisplayItemAlbumActivity albumScreen;
    Viewer viewer;

    /** The Holiday album (a, b, c) opened, and its second picture tapped. */
    @Before
    public void openSecondOfThree() throws Exception {
        GalleryAlbums.setUp();
        albumScreen = openAlbum("Holiday");
        albumScreen.gridView.performItemClick(null, 1, 1);
        Intent tapped = shadowOf(albumScreen).getNextStartedActivity();
        // The tapped intent names DisplayImageActivity, but building it with Viewer.class runs the
        // subclass on the same extras.
        viewer = Robolectric.buildActivity(Viewer.class, tapped).setup().get();
    }

    String title() {
        return viewer.titleText.getText().toString();
    }

    /**
     * Opens the overflow popup and clicks the row with the given id. The dialog returned is the
     * latest one shown, and the favourite test ignores it.
     */
    Dialog fromMore(int item) {
        viewer.findViewById(R.id.display_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensAtTheTappedPictureTogglesTheBarsAndSwipesToTheNext() {
        assertEquals("b.png", title());
        assertEquals(View.GONE, viewer.bottomBar.getVisibility());
        // The bottom bar starts hidden, and a tap on the photo shows both bars.
        viewer.viewPager.getChildAt(0).findViewById(R.id.display_photo).performClick();
        assertEquals(View.VISIBLE, viewer.topBar.getVisibility());
        assertEquals(View.VISIBLE, viewer.bottomBar.getVisibility());
        // Page 2 is c, so the title follows the pager's current item.
        viewer.viewPager.setCurrentItem(2);
        assertEquals("c.png", title());
    }

    @Test
    public void renameRenamesTheFileAndRefusesAnEmptyName() {
        Dialog rename = fromMore(R.id.display_menu_rename);
        EditText name = rename.findViewById(R.id.display_name_box);
        assertEquals("b", name.getText().toString());

        // An empty name leaves the dialog open, puts an error on the box and leaves the file where
        // it was.
        name.setText("");
        rename.findViewById(R.id.display_ok).performClick();
        assertEquals("Image name can not be empty!", name.getError().toString());
        assertTrue(b.exists());

        // The name is typed without its extension. The viewer keeps .png, closes the dialog and
        // changes the title.
        name.setText("beach");
        rename.findViewById(R.id.display_ok).performClick();
        assertFalse(b.exists());
        assertTrue(new File(b.getParentFile(), "beach.png").exists());
        assertEquals("beach.png", title());
        assertFalse(rename.isShowing());

        // Sharing after the rename shows that the viewer's current file moved to the new name, not
        // just the title.
        viewer.findViewById(R.id.display_share).performClick();
        ArrayList<Uri> streams = shadowOf(viewer).getNextStartedActivity().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertTrue(streams.get(0).toString().endsWith("/beach.png"));
    }

    @Test
    public void detailsShowTheSizeAndFavouriteWritesTheFavouriteTable() {
        Dialog details = fromMore(R.id.display_menu_details);
        assertEquals(b.length() + " B", ((TextView) details.findViewById(R.id.display_size)).getText().toString());
        assertEquals("8", ((TextView) details.findViewById(R.id.display_width)).getText().toString());

        // The favourite row is keyed by the media id of item 1, the tapped picture, and it stores
        // that picture's path.
        fromMore(R.id.display_menu_favorite);
        assertTrue(new DatabaseHelper(app).isFavorite(AppState.items.get(1).getMediaId()));
        assertEquals(b.getAbsolutePath(), new DatabaseHelper(app).getFavorites().get(0).getMediaPath());
    }

    @Test
    public void deleteAfterConfirmationRemovesTheFileAndItsPage() {
        viewer.findViewById(R.id.display_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.display_ok).performClick();

        // With b gone, two pages remain and c moves into the current position, so both the title
        // and currentFile name it.
        assertFalse(b.exists());
        assertEquals(2, viewer.pagerAdapter.getCount());
        assertEquals("c.png", title());
        assertEquals("c.png", viewer.currentFile.getName());
    }

    @Test
    public void privateHidesThePictureAndShareThenSendsTheNextOne() throws Exception {
        viewer.findViewById(R.id.display_private).performClick();
        // runTasks lets the background hiding finish. After it the original is gone, its page is
        // dropped and the latest dialog is closed.
        runTasks();
        assertFalse(b.exists());
        assertEquals(2, viewer.pagerAdapter.getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        viewer.findViewById(R.id.display_share).performClick();
        Intent sent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        ArrayList<Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertTrue(streams.get(0).toString().endsWith("c.png"));
        // Reading the shared URI back through the content resolver must give c's exact bytes, so
        // the URI points at readable content equal to the file.
        try (InputStream in = app.getContentResolver().openInputStream(streams.get(0))) {
            assertArrayEquals(Files.readAllBytes(c.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void editOpensTheEditorAndNamesTheSavedPicture() {
        viewer.findViewById(R.id.display_edit).performClick();
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(b.getAbsolutePath(), edit.getStringExtra("file_path"));

        String saved = edit.getStringExtra("extra_output");
        // Stands in for the editor's answer, using the same extra keys that EditImageActivity puts
        // in its result. With image_is_edit true, the viewer shows a toast with the output path it
        // chose.
        shadowOf(viewer).receiveResult(edit, Activity.RESULT_OK,
                new Intent().putExtra("extra_output", saved).putExtra("image_is_edit", true));
        assertEquals("Image saved: " + saved, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsToTheAlbum() {
        viewer.findViewById(R.id.display_back).performClick();
        // The viewer finishes with a plain finish, and the album under it stays open.
        assertTrue(viewer.isFinishing());
        assertFalse(viewer.taskRemoved);
        assertFalse(albumScreen.isFinishing());
    }
}
