/*
 * Robolectric tests for the vault's album grid inside MainLockActivity. openVault builds the
 * activity and idles the main looper. tile lays the RecyclerView out at 480 by 800 so that a view
 * holder exists for a position before a test clicks it. The tests check which screen each of the
 * four tiles opens, that a tile rereads its hidden count only when its screen returns RESULT_OK,
 * the device-admin prompt shown while no admin is active, and the dialog that closes the vault
 * when storage is refused.
 */
package telredex.photo.video.gallery.telredex.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import telredex.photo.video.gallery.telredex.MainLockActivity;
import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.audio.AudioActivity;
import telredex.photo.video.gallery.telredex.files.FilesActivity;
import telredex.photo.video.gallery.telredex.image.ImagesActivity;
import telredex.photo.video.gallery.telredex.utils.PolicyManager;
import telredex.photo.video.gallery.telredex.video.VideoActivity;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class AlbumsFragmentTest {
    /**
     * Application returned by Device.setUp, kept for the permission and device-policy shadows.
     */
    private Application app;

    @Before
    public void setUp() {
        app = Device.setUp();
    }

    private MainLockActivity openVault() {
        MainLockActivity vault = Robolectric.buildActivity(MainLockActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return vault;
    }

    private static RecyclerView.ViewHolder tile(MainLockActivity vault, int position) {
        RecyclerView grid = vault.findViewById(R.id.rvAlbum);
        // Without measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        return grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void eachTileOpensItsVaultScreenAndTheCountsRefreshOnReturn() throws Exception {
        MainLockActivity vault = openVault();
        // Screen expected for each tile position from 0 to 3, in order.
        Class<?>[] screens = {ImagesActivity.class, VideoActivity.class, AudioActivity.class, FilesActivity.class};
        for (int i = 0; i < 4; i++) {
            tile(vault, i).itemView.findViewById(R.id.card).performClick();
            // Tiles start their screens for a result, and that result is what tells the grid to
            // refresh.
            Intent started = shadowOf(vault).getNextStartedActivityForResult().intent;
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        assertEquals("Hide : 0", ((TextView) tile(vault, 0).itemView.findViewById(R.id.tv_detail)).getText().toString());

        tile(vault, 0).itemView.findViewById(R.id.card).performClick();
        ShadowActivity.IntentForResult images = shadowOf(vault).getNextStartedActivityForResult();
        // A hidden picture is added while the images screen is still open.
        Device.picture("Gallery/.hiddendata/Image/a.png");
        // A cancelled result leaves the count at 0 even though the file now exists.
        shadowOf(vault).receiveResult(images.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Hide : 0", ((TextView) tile(vault, 0).itemView.findViewById(R.id.tv_detail)).getText().toString());
        tile(vault, 0).itemView.findViewById(R.id.card).performClick();
        // An OK result makes the tile recount, and it finds the one new picture.
        shadowOf(vault).receiveResult(shadowOf(vault).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("Hide : 1", ((TextView) tile(vault, 0).itemView.findViewById(R.id.tv_detail)).getText().toString());
    }

    @Test
    public void deviceAdminPromptAsksTheSystemOnlyWhileAdminIsInactive() {
        MainLockActivity vault = openVault();
        // With no active admin, the vault shows the prompt when it opens.
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The button closes the prompt and asks the system to add PolicyManager as a device admin.
        prompt.findViewById(R.id.tvReload).performClick();
        assertFalse(prompt.isShowing());
        ShadowActivity.IntentForResult request = shadowOf(vault).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        assertEquals(new ComponentName(app, PolicyManager.class),
                request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        DevicePolicyManager policies = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(policies).setActiveAdmin(new ComponentName(app, PolicyManager.class));
        // reset clears the earlier prompt, so the check sees only what a fresh vault shows once
        // the admin is active.
        ShadowDialog.reset();
        openVault();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedStoragePermissionClosesTheVault() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainLockActivity vault = openVault();
        ShadowActivity.PermissionsRequest request = shadowOf(vault).getLastRequestedPermission();
        // Results 0 and -1 grant the first requested permission and deny the second, and a single
        // denial is enough to bring up the grant-permission dialog.
        vault.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, -1});

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Grant Permission", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button finishes the vault once the looper has run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vault.isFinishing());
    }
}
