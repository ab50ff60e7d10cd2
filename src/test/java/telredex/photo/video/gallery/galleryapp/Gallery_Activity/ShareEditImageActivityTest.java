/*
 * Robolectric tests for the screen that shows one saved creation with delete, close and share
 * controls. Each test prepares a device with Device.setUp, writes a picture and builds the screen
 * through open, which passes the file in a static field and idles the main looper so setup work
 * has run before any click. Delete is checked through its confirmation dialog: the positive button
 * removes the file and finishes, and the negative button keeps both. Share is checked by reading
 * the chooser intent that is started for a result, once before and once after a handler for image
 * sends is registered.
 */
package telredex.photo.video.gallery.galleryapp.Gallery_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;

import app.share.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import telredex.photo.video.gallery.galleryapp.R;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class ShareEditImageActivityTest {

    /** Opens a creation as the "Creation Images" list does. */
    private static ShareEditImageActivity open(File creation) {
        // The screen reads its file from this static field, not from an Intent, so the field must
        // be set before the activity is built.
        ShareHelper.cachedFile = creation;
        ShareEditImageActivity activity = Robolectric.buildActivity(ShareEditImageActivity.class).setup().get();
        // Runs the tasks posted during creation so that views and their state are settled before
        // the test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void deleteAfterConfirmationRemovesTheCreation() throws Exception {
        Device.setUp();
        File creation = Device.picture("Pictures/PhotoGallery/1.png");
        ShareEditImageActivity activity = open(creation);
        // Once setup has run, the placeholder kept for an ad is expected to be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.share_ad_placeholder).getVisibility());

        activity.findViewById(R.id.share_delete).performClick();
        // The delete click only shows a confirmation, and the latest dialog is that confirmation.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work queued by the positive button (removing the file, dismissing the
        // dialog, finishing) happen before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(creation.exists());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelKeepsTheCreationAndCloseLeaves() throws Exception {
        Device.setUp();
        File creation = Device.picture("Pictures/PhotoGallery/1.png");
        ShareEditImageActivity activity = open(creation);

        activity.findViewById(R.id.share_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel only dismisses the dialog, so the file survives and the screen stays open until
        // the close control is pressed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(creation.exists());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.share_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsThePictureAndPrefersWhatsAppOnceInstalled() throws Exception {
        Application app = Device.setUp();
        File creation = Device.picture("Pictures/PhotoGallery/1.png");
        ShareEditImageActivity activity = open(creation);

        activity.findViewById(R.id.share_whatsapp).performClick();
        // With no registered handler, the SEND intent wrapped in the chooser carries no package,
        // so any app may take it.
        Intent send = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getPackage());

        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.ContactPicker";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/*"), whatsapp);
        activity.findViewById(R.id.share_whatsapp).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(108, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // The picture leaves as a content Uri rather than a file path, and its path still ends
        // with the creation's relative path.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("PhotoGallery/1.png"));
    }
}
