/*
 * Robolectric tests for the hidden-audio vault screen. Each test resets the device with
 * Device.setUp, seeds audio files, then opens AudioActivity through openVault, which waits until
 * the list has loaded before any tap or menu item is driven. The tests check both the folders
 * named in StoragePaths on disk and the screen state: row titles, the view animator child,
 * selection mode, button and menu visibility, started intents and result codes. The first test
 * also builds AddAudioActivity from the intent the vault started and hands a result back with
 * receiveResult, so the vault's reload after the add screen returns is exercised end to end.
 */
package telredex.photo.video.gallery.telredex.audio;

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
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.StoragePaths;
import telredex.photo.video.gallery.telredex.audio.add.AddAudioActivity;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {
    /**
     * Measures and lays the list out at a fixed 480 by 800 pixels so the RecyclerView creates its
     * child views without a real window; the position is a child index, which equals the adapter
     * position only while no row is scrolled off the top.
     */
    private static View row(AudioActivity activity, int position) {
        activity.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.recyclerview.layout(0, 0, 480, 800);
        return activity.recyclerview.getChildAt(position);
    }

    /**
     * Reads the title text of a row laid out by row, which the tests compare with file names.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.txtTitle)).getText().toString();
    }

    /**
     * Builds and fully starts the activity, then waits until the adapter holds the expected number
     * of rows and the animator shows child 0 for a non-empty list or child 1 for an empty one;
     * openVault(0), for example, waits for zero rows with child 1, the empty view, displayed.
     */
    private static AudioActivity openVault(int rows) throws InterruptedException {
        AudioActivity activity = Robolectric.buildActivity(AudioActivity.class).setup().get();
        waitFor(() -> activity.recyclerview.getAdapter().getItemCount() == rows && activity.viewanimator.getDisplayedChild() == (rows == 0 ? 1 : 0));
        return activity;
    }

    @Test
    public void audioHiddenFromTheDeviceIsListedInTheVault() throws Exception {
        Device.setUp();
        File a = Device.file("Music/a.mp3");
        File b = Device.file("Music/b.mp3");
        // First run: no vault folder yet, so the empty view shows.
        AudioActivity vault = openVault(0);

        // The add button must start AddAudioActivity; the test builds that screen from the
        // captured intent so the later receiveResult is matched to the same request.
        vault.fabAdd.performClick();
        Intent addIntent = shadowOf(vault).getNextStartedActivity();
        assertEquals(AddAudioActivity.class.getName(), addIntent.getComponent().getClassName());
        AddAudioActivity add = Robolectric.buildActivity(AddAudioActivity.class, addIntent).setup().get();
        RecyclerView deviceAudio = add.findViewById(R.id.recyclerview);
        waitFor(() -> deviceAudio.getAdapter().getItemCount() == 2);
        // Select-all from the add screen's toolbar ticks both device files before hide; the wait
        // then covers the background move, ending only when both originals are gone and the device
        // list is empty.
        add.onOptionsItemSelected(((Toolbar) add.findViewById(R.id.toolbar)).getMenu().findItem(R.id.audio_select_all));
        add.findViewById(R.id.btnHide).performClick();
        waitFor(() -> !a.exists() && !b.exists() && deviceAudio.getAdapter().getItemCount() == 0);
        add.finish();

        // The vault is answered with RESULT_CANCELED, yet two rows are expected, so the test
        // requires the list to reload whenever the add screen returns, not only on success.
        shadowOf(vault).receiveResult(addIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> vault.recyclerview.getAdapter().getItemCount() == 2);
        assertEquals(0, vault.viewanimator.getDisplayedChild());
        assertTrue(new File(StoragePaths.hiddenAudioDir, "a.mp3").exists());
        // Titles are compared as sets because the test does not rely on the order of the listing.
        assertEquals(new HashSet<>(Arrays.asList("a.mp3", "b.mp3")), new HashSet<>(Arrays.asList(title(row(vault, 0)), title(row(vault, 1)))));

        // Back to the vault home, which refreshes its counts only on RESULT_OK.
        vault.onBackPressed();
        assertTrue(vault.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(vault).getResultCode());
    }

    @Test
    public void unhideMovesTheSelectedFileBackToGalleryAudio() throws Exception {
        Device.setUp();
        // Files created straight under the hidden folder show in the vault without any hide step.
        Device.file("Gallery/.hiddendata/Audio/a.mp3");
        Device.file("Gallery/.hiddendata/Audio/b.mp3");
        AudioActivity activity = openVault(2);
        // Choosing the toggle item right after entering selection mode ticks both rows.
        activity.onOptionsItemSelected(activity.toolbar.getMenu().findItem(R.id.audio_select));
        activity.onOptionsItemSelected(activity.toggleMenuItem);
        // Unticking one row of a full selection unhides only the other one; a tap in
        // selection mode plays nothing.
        String kept = title(row(activity, 0));
        String unhidden = title(row(activity, 1));
        row(activity, 0).performClick();
        // No started activity shows the tap only changed the tick instead of playing the file.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.btnUnhide.getVisibility());

        activity.btnUnhide.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog starts the unhide; the wait polls until the file has left the
        // hidden folder for the gallery audio folder and the list is down to one row.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File back = new File(StoragePaths.audioDir, unhidden);
        waitFor(() -> back.exists() && !new File(StoragePaths.hiddenAudioDir, unhidden).exists() && activity.recyclerview.getAdapter().getItemCount() == 1);
        // The content equals the relative path the file was created under, which shows the
        // original bytes were carried over rather than a new file written.
        assertEquals("Gallery/.hiddendata/Audio/" + unhidden, new String(Files.readAllBytes(back.toPath()), "UTF-8"));
        assertEquals(kept, title(row(activity, 0)));
        // After an unhide the screen leaves selection mode, hides the unhide button and shows the
        // normal menu again.
        assertFalse(activity.selectionMode);
        assertEquals(View.GONE, activity.btnUnhide.getVisibility());
        assertTrue(activity.normalMenuItem.isVisible());
    }

    /**
     * After the only file is unhidden, a newly listed file must be ticked by one tap of the toggle
     * item, so no all-selected state may survive from the earlier selection.
     */
    @Test
    public void selectAllAfterUnhidingEverythingTicksTheNextFilesAtOnce() throws Exception {
        Device.setUp();
        Device.file("Gallery/.hiddendata/Audio/a.mp3");
        AudioActivity activity = openVault(1);
        activity.onOptionsItemSelected(activity.toolbar.getMenu().findItem(R.id.audio_select));
        activity.onOptionsItemSelected(activity.toggleMenuItem);
        activity.btnUnhide.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Child 1 of the view animator is the empty view, shown once the last hidden file is gone.
        waitFor(() -> !activity.selectionMode && activity.viewanimator.getDisplayedChild() == 1);

        // Back from hiding more: the new file lists, and select-all ticks it on the first tap.
        Device.file("Gallery/.hiddendata/Audio/b.mp3");
        activity.fabAdd.performClick();
        // The add intent is answered with RESULT_OK at once; no add screen runs, so the file
        // placed directly in the hidden folder must be picked up by the reload alone.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        waitFor(() -> activity.recyclerview.getAdapter().getItemCount() == 1);
        activity.onOptionsItemSelected(activity.toolbar.getMenu().findItem(R.id.audio_select));
        activity.onOptionsItemSelected(activity.toggleMenuItem);
        assertEquals(View.VISIBLE, activity.btnUnhide.getVisibility());
    }

    @Test
    public void cancelMovesNothingAndBackLeavesSelectionModeFirst() throws Exception {
        Device.setUp();
        File hidden = Device.file("Gallery/.hiddendata/Audio/a.mp3");
        AudioActivity activity = openVault(1);
        activity.onOptionsItemSelected(activity.toolbar.getMenu().findItem(R.id.audio_select));
        // In selection mode a row tap ticks that row.
        row(activity, 0).performClick();
        activity.btnUnhide.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A cancelled unhide leaves nothing to wait for, so the test sleeps briefly and drains the
        // main looper so any background move would have finished before the file checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hidden.exists());
        assertFalse(new File(StoragePaths.audioDir, "a.mp3").exists());

        // Back leaves selection mode first; a tap then plays again.
        activity.onBackPressed();
        // The first back press only leaves selection mode; the activity stays open.
        assertFalse(activity.isFinishing());
        waitFor(() -> activity.recyclerview.getAdapter().getItemCount() == 1);
        row(activity, 0).performClick();
        // Outside selection mode a tap starts a VIEW intent to play the file.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void tapPlaysTheHiddenFile() throws Exception {
        Device.setUp();
        Device.file("Gallery/.hiddendata/Audio/song.mp3");
        AudioActivity activity = openVault(1);

        row(activity, 0).performClick();

        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("audio/*", play.getType());
        assertEquals("telredex.photo.video.gallery.provider", play.getData().getAuthority());
        // Only the path's end is checked because the storage root in front of it comes from the
        // device setup.
        assertTrue(play.getData().getPath().endsWith("/Gallery/.hiddendata/Audio/song.mp3"));
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
