/*
 * Robolectric tests for the screen that lists the device's audio files and moves the ticked ones
 * into the hidden audio folder. Each test resets the device through Device, seeds files, builds
 * AddAudioActivity and waits until the list holds the expected rows; most then tick checkboxes,
 * use the select-all menu item or press hide, and check the files on disk, row titles, checkbox
 * state and the hide button's visibility. KeptCursors is registered as the media provider in one
 * test so the listing's cursor can be checked for being closed.
 */
package telredex.photo.video.gallery.telredex.audio.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;

import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mediastore.MediaStoreProvider;
import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.StoragePaths;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class AddAudioActivityTest {
    /**
     * Lays the list out at a fixed 480 by 800 pixels so the RecyclerView creates child views; the
     * position is a child index, equal to the adapter position only while no row is scrolled off
     * the top.
     */
    private static View row(AddAudioActivity activity, int position) {
        activity.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.recyclerview.layout(0, 0, 480, 800);
        return activity.recyclerview.getChildAt(position);
    }

    private static CheckBox checkbox(AddAudioActivity activity, int position) {
        return row(activity, position).findViewById(R.id.checkbox);
    }

    @Test
    public void hidesTheTickedFilesNewestFirstBatchAfterBatch() throws Exception {
        Device.setUp();
        File older = Device.file("Music/older.mp3");
        // The two last-modified times differ so the newest-first order is decided: newer has the
        // larger time and must be the first row.
        older.setLastModified(1_000_000_000_000L);
        File newer = Device.file("Download/newer.mp3");
        newer.setLastModified(1_600_000_000_000L);
        // A text file in the music folder must not list, which is why two rows are expected.
        Device.file("Music/notes.txt");
        AddAudioActivity activity = Robolectric.buildActivity(AddAudioActivity.class).setup().get();
        waitFor(() -> activity.recyclerview.getAdapter().getItemCount() == 2);

        View first = row(activity, 0);
        assertEquals("newer.mp3", ((TextView) first.findViewById(R.id.txtTitle)).getText().toString());
        // The hide button stays gone until a row is ticked and shows right after the first tick.
        assertEquals(View.GONE, activity.btnHide.getVisibility());
        first.findViewById(R.id.checkbox).performClick();
        assertEquals(View.VISIBLE, activity.btnHide.getVisibility());
        activity.btnHide.performClick();
        File hidden = new File(StoragePaths.hiddenAudioDir, "newer.mp3");
        waitFor(() -> !newer.exists() && activity.recyclerview.getAdapter().getItemCount() == 1);
        // The hidden file holds the relative path it was created under, showing the original bytes
        // moved with it; older is untouched because only newer was ticked.
        assertEquals("Download/newer.mp3", new String(Files.readAllBytes(hidden.toPath()), "UTF-8"));
        assertTrue(older.exists());

        // A second batch in the same screen starts again at its first file.
        shadowOf(Looper.getMainLooper()).idle();
        checkbox(activity, 0).performClick();
        activity.btnHide.performClick();
        // Child 1 of the animator, the empty view, shows once the last device file is hidden.
        waitFor(() -> !older.exists() && activity.viewanimator.getDisplayedChild() == 1);
        assertTrue(new File(StoragePaths.hiddenAudioDir, "older.mp3").exists());
        assertTrue(hidden.exists());
        // With no rows left ticked the hide button is gone again.
        assertEquals(View.GONE, activity.btnHide.getVisibility());
    }

    /** The media store stand-in, keeping every cursor it hands out. */
    public static class KeptCursors extends MediaStoreProvider {
        /**
         * Every cursor returned by query is appended here; the list is static and shared across
         * tests, so it is cleared after the provider is registered.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The rows come from MediaStoreProvider unchanged; only the cursor is recorded.
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    @Test
    public void theAudioListClosesItsMediaStoreCursor() throws Exception {
        Device.setUp();
        // Registers KeptCursors under the media authority so the activity's queries reach it.
        Robolectric.setupContentProvider(KeptCursors.class, "media");
        KeptCursors.cursors.clear();
        Device.file("Music/a.mp3");
        AddAudioActivity activity = Robolectric.buildActivity(AddAudioActivity.class).setup().get();
        waitFor(() -> activity.recyclerview.getAdapter().getItemCount() == 1);
        // Exactly one query is expected for loading the list, and its cursor must already be
        // closed once the row shows.
        assertEquals(1, KeptCursors.cursors.size());
        assertTrue(KeptCursors.cursors.get(0).isClosed());
    }

    @Test
    public void selectAllTicksEveryRowAndTogglesBack() throws Exception {
        Device.setUp();
        Device.file("Music/a.mp3");
        Device.file("Music/b.mp3");
        AddAudioActivity activity = Robolectric.buildActivity(AddAudioActivity.class).setup().get();
        waitFor(() -> activity.recyclerview.getAdapter().getItemCount() == 2);
        MenuItem selectAll = activity.toolbar.getMenu().findItem(R.id.audio_select_all);

        // The first select-all ticks every row and shows hide.
        activity.onOptionsItemSelected(selectAll);
        assertEquals(View.VISIBLE, activity.btnHide.getVisibility());
        assertTrue(checkbox(activity, 1).isChecked());
        // Unticking one row leaves the rest selected; select-all then ticks it again.
        checkbox(activity, 1).performClick();
        // With one row unticked, select-all ticks every row again rather than clearing; only a
        // press on a fully ticked list clears all rows and hides the button.
        activity.onOptionsItemSelected(selectAll);
        assertTrue(checkbox(activity, 1).isChecked());
        activity.onOptionsItemSelected(selectAll);
        assertFalse(checkbox(activity, 0).isChecked());
        assertEquals(View.GONE, activity.btnHide.getVisibility());
    }
}
