/*
 * Tests the screen that lists videos found on the device and moves the checked ones into the
 * hidden-video folder. open waits until the list adapter is attached and the select-all item
 * exists. rows idles the main looper and lays the list out at 480 by 800 so rows can be read and
 * clicked. Each hide ends off the main thread, so tests wait until progressBar is cleared. Only
 * then do they check the folders, the list and the media store.
 */
package telredex.photo.video.gallery.telredex.video.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;

import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.StoragePaths;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class AddVideoActivityTest {

    @Test
    public void hidesTheCheckedVideosInTheVault() throws IOException {
        Device.setUp();
        File a = Device.file("DCIM/Movies/a.mp4");
        File b = Device.file("DCIM/Movies/b.mp4");
        AddVideoActivity activity = open();
        assertEquals(2, rows(activity).getChildCount());
        // The hide button stays hidden until at least one row is checked.
        assertEquals(View.GONE, activity.btnHide.getVisibility());

        rows(activity).getChildAt(0).findViewById(R.id.checkbox).performClick();
        assertEquals(View.VISIBLE, activity.btnHide.getVisibility());
        rows(activity).getChildAt(1).findViewById(R.id.checkbox).performClick();
        activity.btnHide.performClick();

        // Once both files have moved the list is empty, which the animator shows as child 1.
        waitFor(() -> activity.progressBar == null && activity.viewanimator.getDisplayedChild() == 1);
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(new File(StoragePaths.hiddenVideoDir, "a.mp4").exists());
        assertTrue(new File(StoragePaths.hiddenVideoDir, "b.mp4").exists());
        assertEquals(0, activity.allVideoAdapter.getItemCount());
        // After the move, the media store holds no video rows.
        Cursor videos = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertEquals(0, videos.getCount());
        videos.close();
    }

    @Test
    public void listsNewestFirstAndASecondBatchStartsFromItsFirstFile() throws IOException {
        Device.setUp();
        // Last-modified times are set so that the list order proves newest-first sorting:
        // 1600000000000, then 1500000000000, then 1000000000000 gives newest, new, old.
        Device.file("DCIM/Movies/old.mp4").setLastModified(1000000000000L);
        Device.file("DCIM/Movies/new.mp4").setLastModified(1500000000000L);
        Device.file("DCIM/Movies/newest.mp4").setLastModified(1600000000000L);
        AddVideoActivity activity = open();
        assertEquals("newest.mp4", title(activity, 0));
        assertEquals("new.mp4", title(activity, 1));
        assertEquals("old.mp4", title(activity, 2));

        // Two files first, then the one left: the index starts at 0 again.
        rows(activity).getChildAt(0).findViewById(R.id.checkbox).performClick();
        // Checking rows 0 and 1 selects newest.mp4 and new.mp4. old.mp4 stays behind and becomes
        // row 0 after the reload.
        rows(activity).getChildAt(1).findViewById(R.id.checkbox).performClick();
        activity.btnHide.performClick();
        // One remaining row shows that the first batch moved exactly the two checked files.
        waitFor(() -> activity.progressBar == null && activity.allVideoAdapter.getItemCount() == 1);
        assertEquals("old.mp4", title(activity, 0));
        rows(activity).getChildAt(0).findViewById(R.id.checkbox).performClick();
        activity.btnHide.performClick();
        waitFor(() -> activity.progressBar == null && activity.allVideoAdapter.getItemCount() == 0);
        // old.mp4, checked at position 0 in the second batch, is the file that must have moved.
        assertTrue(new File(StoragePaths.hiddenVideoDir, "old.mp4").exists());
    }

    @Test
    public void selectAllChecksEveryVideoAndUnchecksThemAgain() throws IOException {
        Device.setUp();
        Device.file("DCIM/Movies/a.mp4");
        Device.file("DCIM/Movies/b.mp4");
        AddVideoActivity activity = open();

        // The first tap selects both videos and shows the hide button. The second tap clears the
        // selection and hides the button again.
        clickMenu(activity);
        assertEquals(2, activity.allVideoAdapter.getSelectedPaths().size());
        assertEquals(View.VISIBLE, activity.btnHide.getVisibility());
        clickMenu(activity);
        assertEquals(0, activity.allVideoAdapter.getSelectedPaths().size());
        assertEquals(View.GONE, activity.btnHide.getVisibility());
    }

    private static AddVideoActivity open() {
        AddVideoActivity activity = Robolectric.buildActivity(AddVideoActivity.class).setup().get();
        waitFor(() -> activity.recyclerview.getAdapter() == activity.allVideoAdapter && activity.selectAllItem != null);
        return activity;
    }

    private static void clickMenu(AddVideoActivity activity) {
        // The assertion fails if the menu has no select-all item.
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.action_select_all_device_videos, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(AddVideoActivity activity, int row) {
        return ((TextView) rows(activity).getChildAt(row).findViewById(R.id.txtTitle)).getText().toString();
    }

    // Lays the list out, so its rows exist as views.
    private static RecyclerView rows(AddVideoActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.recyclerview;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }
}
