/*
 * Robolectric tests for the hidden-files vault and its two browsers: FileSelectionActivity, which
 * walks folders and hides the files ticked in them, and FolderSelectionActivity, which picks or
 * creates a folder and returns its path. Tests reset the device through Device, seed files, move
 * through the browsers by row name with clickRow, and check the StoragePaths folders on disk along
 * with FilesActivity's list count, animator child, selection mode, unhide button and result code.
 * clickRow, rowWithTitle and idle drain the main looper before reading rows, so queued list
 * updates have run first.
 */
package telredex.photo.video.gallery.telredex.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.StoragePaths;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class FilesVaultTest {

    @Test
    public void twoFilesChosenByBrowsingAreHiddenAndListed() throws Exception {
        Device.setUp();
        File a = Device.file("Documents/a.pdf");
        File b = Device.file("Documents/b.txt");
        File keep = Device.file("Documents/keep.doc");
        FilesActivity files = Robolectric.buildActivity(FilesActivity.class).setup().get();
        // Child 1 of the view animator is the empty view, shown because nothing is hidden yet.
        waitFor(() -> files.viewanimator.getDisplayedChild() == 1);

        files.fabAdd.performClick();
        Intent started = shadowOf(files).getNextStartedActivity();
        assertEquals(FileSelectionActivity.class.getName(), started.getComponent().getClassName());
        FileSelectionActivity browser = Robolectric.buildActivity(FileSelectionActivity.class, started).setup().get();
        // Browsing starts at the storage root: Documents is opened, then two file rows are ticked,
        // and keep.doc is left alone.
        clickRow(browser.listView, "Documents");
        clickRow(browser.listView, "a.pdf");
        clickRow(browser.listView, "b.txt");
        browser.findViewById(R.id.btnHideFiles).performClick();
        // importFiles empties once hiding has finished, which is what the wait polls.
        waitFor(() -> browser.importFiles.isEmpty());

        assertTrue(new File(StoragePaths.hiddenFilesDir, "a.pdf").exists());
        assertTrue(new File(StoragePaths.hiddenFilesDir, "b.txt").exists());
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(keep.exists());

        browser.findViewById(R.id.btnClose).performClick();
        // RESULT_CANCELED is still expected to make the vault list the two newly hidden files.
        shadowOf(files).receiveResult(started, Activity.RESULT_CANCELED, null);
        waitFor(() -> files.adapter.getItemCount() == 2);
        assertEquals(0, files.viewanimator.getDisplayedChild());
    }

    @Test
    public void oneSelectedFileIsUnhiddenBackToGalleryFiles() throws Exception {
        Device.setUp();
        Device.file("Gallery/.hiddendata/Files/a.pdf");
        Device.file("Gallery/.hiddendata/Files/b.txt");
        FilesActivity files = Robolectric.buildActivity(FilesActivity.class).setup().get();
        waitFor(() -> files.adapter.getItemCount() == 2);

        // In selection mode a row tap ticks the row; rowWithTitle finds it by name because the
        // list order is not relied on.
        files.onOptionsItemSelected(files.toolbar.getMenu().findItem(R.id.action_select));
        rowWithTitle(files, "a.pdf").performClick();
        assertEquals(View.VISIBLE, files.btnUnhide.getVisibility());
        files.btnUnhide.performClick();
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> files.adapter.getItemCount() == 1);

        assertTrue(new File(StoragePaths.filesDir, "a.pdf").exists());
        assertFalse(new File(StoragePaths.hiddenFilesDir, "a.pdf").exists());
        assertTrue(new File(StoragePaths.hiddenFilesDir, "b.txt").exists());
        assertFalse(files.selectionMode);
        assertEquals(View.GONE, files.btnUnhide.getVisibility());
        // The vault's result is expected to be RESULT_OK right after the unhide, before the screen
        // is left.
        assertEquals(Activity.RESULT_OK, shadowOf(files).getResultCode());
    }

    /**
     * After the only file is unhidden, a newly listed file must be ticked by one press of
     * select-all, so no all-selected state may survive from the earlier selection.
     */
    @Test
    public void selectAllAfterUnhidingEverythingTicksTheNextFilesAtOnce() throws Exception {
        Device.setUp();
        Device.file("Gallery/.hiddendata/Files/a.pdf");
        FilesActivity files = Robolectric.buildActivity(FilesActivity.class).setup().get();
        waitFor(() -> files.adapter.getItemCount() == 1);
        files.onOptionsItemSelected(files.toolbar.getMenu().findItem(R.id.action_select));
        files.onOptionsItemSelected(files.selectAllItem);
        files.btnUnhide.performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !files.selectionMode && files.viewanimator.getDisplayedChild() == 1);

        // Back from hiding more: the new file lists, and select-all ticks it on the first tap.
        Device.file("Gallery/.hiddendata/Files/b.txt");
        files.fabAdd.performClick();
        // The add intent is answered with RESULT_OK at once, so the file placed directly in the
        // hidden folder must be picked up by the reload alone.
        shadowOf(files).receiveResult(shadowOf(files).getNextStartedActivity(), Activity.RESULT_OK, null);
        waitFor(() -> files.adapter.getItemCount() == 1);
        files.onOptionsItemSelected(files.toolbar.getMenu().findItem(R.id.action_select));
        files.onOptionsItemSelected(files.selectAllItem);
        assertEquals(View.VISIBLE, files.btnUnhide.getVisibility());
    }

    @Test
    public void aNewFolderIsCreatedInTheFolderPicker() throws Exception {
        Device.setUp();
        Device.file("Documents/a.pdf");
        FolderSelectionActivity picker = Robolectric.buildActivity(FolderSelectionActivity.class).setup().get();
        clickRow(picker.listView, "Documents");

        picker.findViewById(R.id.btnNewFolder).performClick();
        // The new-folder prompt is a framework AlertDialog, read through ShadowAlertDialog, and
        // its custom view is the EditText for the name.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Reports");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the looper lets the folder creation and list refresh run before the directory
        // and its new row are checked.
        idle();

        assertTrue(new File(Device.STORAGE, "Documents/Reports").isDirectory());
        clickRow(picker.listView, "Reports");
        picker.findViewById(R.id.btnChooseFolder).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker returns the full path of the chosen folder in the path extra.
        assertEquals(new File(Device.STORAGE, "Documents/Reports").getPath(),
                shadowOf(picker).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void selectAllHidesTheFilesOfTheFolderButNotItsSubfolders() throws Exception {
        Device.setUp();
        Device.file("Documents/a.pdf");
        Device.file("Documents/b.txt");
        Device.file("Documents/Old/c.txt");
        FileSelectionActivity browser = Robolectric.buildActivity(FileSelectionActivity.class).setup().get();
        clickRow(browser.listView, "Documents");

        // Select-all ticks only the files of the open folder, so Old and its c.txt stay put and
        // the hidden folder ends up with exactly a.pdf and b.txt.
        browser.findViewById(R.id.btnSelectAll).performClick();
        browser.findViewById(R.id.btnHideFiles).performClick();
        waitFor(() -> browser.importFiles.isEmpty());

        String[] hidden = new File(StoragePaths.hiddenFilesDir).list();
        // Sorted because File.list returns names in no set order.
        Arrays.sort(hidden);
        assertEquals("[a.pdf, b.txt]", Arrays.toString(hidden));
        assertTrue(new File(Device.STORAGE, "Documents/Old/c.txt").exists());
    }

    @Test
    public void aFolderThatCannotBeListedKeepsTheFolderShownBefore() throws Exception {
        Device.setUp();
        // Documents exists when both browsers are built, so each lists its row; deleting it
        // afterwards makes the later tap hit a folder that can no longer be listed.
        File gone = new File(Device.file("Documents/a.pdf").getParentFile().getPath());
        Device.file("Music/b.mp3");
        FileSelectionActivity browser = Robolectric.buildActivity(FileSelectionActivity.class).setup().get();
        FolderSelectionActivity picker = Robolectric.buildActivity(FolderSelectionActivity.class).setup().get();
        new File(gone, "a.pdf").delete();
        gone.delete();

        clickRow(browser.listView, "Documents");
        clickRow(picker.listView, "Documents");

        // Both browsers must stay at the storage root and keep a listing there whose first row is
        // Music, instead of switching to the folder that failed.
        assertEquals(Device.STORAGE, browser.currentDir);
        assertEquals("Music", browser.listView.getItemAtPosition(0));
        assertEquals(Device.STORAGE, picker.currentFolder);
        assertEquals("Music", picker.listView.getItemAtPosition(0));
    }

    /**
     * Clicks the row whose item equals the name through performItemClick; the child index
     * subtracts the first visible position because ListView keeps child views only for visible
     * rows. Throws an AssertionError naming the row when none matches, so a missing folder or file
     * fails the test clearly.
     */
    private static void clickRow(ListView list, String name) {
        idle();
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Searches only the laid-out children of the RecyclerView by title text, so the row must be on
     * screen; throws when none matches.
     */
    private static View rowWithTitle(FilesActivity files, String title) {
        idle();
        for (int i = 0; i < files.recyclerview.getChildCount(); i++) {
            View row = files.recyclerview.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.txtTitle)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Runs every task queued on the main looper, including posted list updates.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
