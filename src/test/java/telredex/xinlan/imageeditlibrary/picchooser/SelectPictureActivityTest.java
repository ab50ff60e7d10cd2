/*
 * Drives the picture chooser. It first shows one bucket per folder that holds pictures, then the
 * pictures of the tapped bucket. It finishes with the tapped file's path, size and date. shownGrid
 * idles the main looper and reads the bucketsGrid view of whichever fragment fills the content
 * area. Both the bucket screen and the picture screen are found through that id.
 */
package telredex.xinlan.imageeditlibrary.picchooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import telredex.xinlan.imageeditlibrary.R;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class SelectPictureActivityTest {

    private static GridView shownGrid(SelectPictureActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getView().findViewById(R.id.bucketsGrid);
    }

    @Test
    public void listsTheBucketsAndReturnsThePictureTapped() throws Exception {
        Device.setUp();
        Device.picture("DCIM/Camera/a.png");
        Device.picture("DCIM/Camera/b.png");
        File trip = Device.picture("Pictures/Trips/c.png");
        SelectPictureActivity activity = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();

        GridView buckets = shownGrid(activity);
        // Three pictures in two folders give two buckets.
        assertEquals(2, buckets.getAdapter().getCount());
        TextView camera = (TextView) buckets.getAdapter().getView(0, null, buckets).findViewById(R.id.title);
        // Camera, holding two pictures, shows its count. Trips, holding one, shows only its name
        // here.
        assertEquals("Camera - 2 pictures", camera.getText().toString());
        TextView trips = (TextView) buckets.getAdapter().getView(1, null, buckets).findViewById(R.id.title);
        assertEquals("Trips", trips.getText().toString());

        // Tapping position 1 opens the Trips pictures, which hold a single item.
        buckets.performItemClick(null, 1, 1);
        GridView images = shownGrid(activity);
        assertEquals(1, images.getAdapter().getCount());
        images.performItemClick(null, 0, 0);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(trip.getAbsolutePath(), result.getStringExtra("imgPath"));
        // The size must equal the file's byte length, and the -1 default makes a missing extra
        // fail.
        assertEquals(trip.length(), result.getLongExtra("imageSize", -1));
        assertNotNull(result.getStringExtra("dateTaken"));
    }

    @Test
    public void twoFoldersOfOneNameAreTwoBuckets() throws Exception {
        Device.setUp();
        Device.picture("DCIM/Camera/a.png");
        Device.picture("Pictures/Camera/b.png");
        SelectPictureActivity activity = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        // Two folders named Camera under different parents count as two buckets, so buckets are
        // told apart by folder rather than by name.
        assertEquals(2, shownGrid(activity).getAdapter().getCount());
    }

    @Test
    public void withNoPicturesItSaysSoAndCloses() {
        Device.setUp();
        SelectPictureActivity activity = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        // Runs posted main-thread work, after which the empty listing has shown its toast and
        // closed with RESULT_CANCELED.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("No pictures found", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
