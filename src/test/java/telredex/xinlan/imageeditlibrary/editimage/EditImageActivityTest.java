/*
 * Runs the image editor the way another activity would start it, and checks what Save writes and
 * returns. openEditor calls the static start helper from a plain activity and takes the intent it
 * started for a result. It then builds the editor from that intent. Device.picture writes an 8
 * wide, 6 high PNG, so a rotation shows up in the saved size.
 */
package telredex.xinlan.imageeditlibrary.editimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.List;

import app.share.PhotoFileHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import telredex.xinlan.imageeditlibrary.R;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class EditImageActivityTest {

    /** Starts the editor as the viewer does and returns it. */
    private static EditImageActivity openEditor(Activity viewer, File picture, String outPath) {
        EditImageActivity.start(viewer, picture.getAbsolutePath(), outPath, 9);
        Intent started = shadowOf(viewer).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(EditImageActivity.class, started).setup().get();
    }

    @Test
    public void rotateAndSaveWritesTheRotatedPictureAtTheOutputPath() throws Exception {
        Device.setUp();
        File picture = Device.picture("DCIM/Camera/a.png");
        Activity viewer = Robolectric.buildActivity(Activity.class).setup().get();
        // newPictureFile only yields a path here. The second test shows that no file exists there
        // until an edited picture is saved.
        String outPath = PhotoFileHelper.newPictureFile().getAbsolutePath();
        EditImageActivity editor = openEditor(viewer, picture, outPath);

        editor.findViewById(R.id.edit_rotate).performClick();
        editor.findViewById(R.id.edit_save).performClick();

        Bitmap saved = BitmapFactory.decodeFile(outPath);
        // One rotation swaps the sides: the 8 by 6 source comes back 6 wide and 8 high.
        assertEquals(6, saved.getWidth());
        assertEquals(8, saved.getHeight());
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        // The result marks the picture as edited and names the written file under extra_output.
        assertTrue(result.getBooleanExtra("image_is_edit", false));
        assertEquals(outPath, result.getStringExtra("extra_output"));
        List<Intent> broadcasts = shadowOf(editor.getApplication()).getBroadcastIntents();
        // The most recent broadcast asks the media scanner to index the saved file by its file
        // URI.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(new File(outPath)), scan.getData());
    }

    @Test
    public void savingWithoutAnEditWritesNothingAndReturnsTheOriginalPath() throws Exception {
        Device.setUp();
        File picture = Device.picture("DCIM/Camera/a.png");
        Activity viewer = Robolectric.buildActivity(Activity.class).setup().get();
        String outPath = PhotoFileHelper.newPictureFile().getAbsolutePath();
        EditImageActivity editor = openEditor(viewer, picture, outPath);

        // With no edit, Save writes no file, and the result returns the source path under
        // file_path instead.
        editor.findViewById(R.id.edit_save).performClick();

        assertFalse(new File(outPath).exists());
        Intent result = shadowOf(editor).getResultIntent();
        // The default here is true, so a missing extra fails this check too.
        assertFalse(result.getBooleanExtra("image_is_edit", true));
        assertEquals(picture.getAbsolutePath(), result.getStringExtra("file_path"));
    }
}
