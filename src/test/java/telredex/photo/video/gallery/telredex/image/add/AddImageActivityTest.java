/*
 * Tests the screen that moves device pictures into the hidden-image folder by running two hide
 * batches on one open screen. The copy ends off the main thread. The hide helper therefore clicks
 * the chosen rows, taps hide, and then waits for the grid's adapter to be replaced before the
 * folders are counted. Device.setUp empties storage first, so only the three pictures made here
 * exist.
 */
package telredex.photo.video.gallery.telredex.image.add;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Wait.waitFor;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import telredex.photo.video.gallery.telredex.app.StoragePaths;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class AddImageActivityTest {

    @Before
    public void setUp() {
        Device.setUp();
    }

    @Test
    public void aSecondHideBatchInTheSameScreenStartsFromItsFirstFile() throws Exception {
        Device.picture("DCIM/Camera/a.png");
        Device.picture("DCIM/Camera/b.png");
        Device.picture("DCIM/Camera/c.png");
        AddImageActivity add = Robolectric.buildActivity(AddImageActivity.class).setup().get();
        hide(add, 0, 1);
        assertEquals(2, new File(StoragePaths.hiddenImageDir).list().length);

        // After the first batch only c.png is left, and it is listed again at position 0. Hiding
        // it must raise the hidden count from 2 to 3 and empty the camera folder.
        hide(add, 0);
        assertEquals(3, new File(StoragePaths.hiddenImageDir).list().length);
        assertEquals(0, new File(Device.STORAGE, "DCIM/Camera").list().length);
    }

    /** Picks the pictures at the positions and hides them; the copy runs on a Timer's thread. */
    private static void hide(AddImageActivity add, int... positions) {
        RecyclerView grid = add.recyclerview;
        // Runs pending main-thread work so the grid has laid out its rows. Without it,
        // findViewHolderForAdapterPosition would return null for rows that have no view yet.
        shadowOf(Looper.getMainLooper()).idle();
        for (int position : positions) {
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        // Kept so the wait below can tell when the grid has been given a different adapter.
        RecyclerView.Adapter before = grid.getAdapter();
        add.btnHide.performClick();
        // The end of a batch lists the device again into a new adapter.
        waitFor(() -> grid.getAdapter() != before);
    }
}
