/*
 * Robolectric tests for the launch flow: the splash fetches settings from a local SettingsServer
 * and then opens either the promo grid or the menu, and the grid may raise an update dialog. serve
 * writes a temporary copy of the served data with this package's settings entry changed, then
 * points AppSettings.serverUrl at the started server; tearDown stops it after each test. Network
 * answers arrive on other threads, so next and promoGrid alternate short real sleeps with moves of
 * the paused main looper until the app starts an activity or fills its adapter. The flag,
 * whatsnew_in, version_code and new_package entries choose which path and dialog appear.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settingsserver.SettingsServer;
import testsupport.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the promo grid and the update dialog, against the settings server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String PACKAGE = "telredex.photo.video.gallery";
    /**
     * Server of the current test; each serve call replaces it, and it is stopped after the test.
     */
    private SettingsServer server;

    @Before
    public void setUp() {
        shadowOf(Device.setUp()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Serves the shipped data, with this app's settings entry changed by key, value pairs (null removes). */
    private void serve(Object... changes) throws Exception {
        // Stops any earlier server so each call serves only the new data.
        tearDown();
        File data = Files.createTempDirectory("server").toFile();
        JSONObject all = new JSONObject(new String(Files.readAllBytes(
                new File(SettingsServer.DATA, "settings.json").toPath()), StandardCharsets.UTF_8));
        // changes is read in pairs, changes[i] as the key and changes[i + 1] as the value, so it
        // must hold an even number of items; for example, serve("flag", false) turns the flag off
        // in this package's entry.
        for (int i = 0; i < changes.length; i += 2) {
            all.getJSONObject(PACKAGE).put((String) changes[i], changes[i + 1]);
        }
        Files.write(new File(data, "settings.json").toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
        // The app list file is copied unchanged, so the grid gets the same entries whatever the
        // settings are.
        Files.copy(new File(SettingsServer.DATA, "moreapp.json").toPath(), new File(data, "moreapp.json").toPath());
        // With no changes, the shipped data directory is served as it is.
        server = new SettingsServer(changes.length == 0 ? SettingsServer.DATA : data);
        // start returns the base URL that the app will query.
        AppSettings.serverUrl = server.start();
    }

    /** Lets the app run (network answers, its timers) until it starts an activity. */
    private static Intent next(Activity activity) throws InterruptedException {
        // Runs up to 300 rounds of a 10 ms real sleep plus 100 ms of looper time, about 30
        // simulated seconds, which is well past the splash's 5 to 6 second delay; returns null if
        // nothing was started.
        for (int i = 0; i < 300; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
            // idleFor moves the paused clock forward, which fires the app's delayed tasks, while
            // the real sleep gives background replies time to land.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        return null;
    }

    private static <T extends Activity> T follow(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Opens the app at its splash; returns the splash once it has gone on. */
    private SplashActivity splashGoingTo(Class<? extends Activity> expected, long minMs, long maxMs) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // SystemClock here is the Robolectric clock moved by idleFor, so waited is simulated time
        // counted in steps of 100 ms; a 5 second delay therefore shows as a value from 5000 to
        // 6000.
        long start = SystemClock.uptimeMillis();
        Intent intent = next(splash);
        long waited = SystemClock.uptimeMillis() - start;
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertTrue("went on after " + waited + " ms", waited >= minMs && waited <= maxMs);
        assertTrue(splash.isFinishing());
        return splash;
    }

    private LetsGoActivity promoGrid() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LetsGoActivity letsGo = follow(next(splash), LetsGoActivity.class);
        // The grid's adapter is set only after the app list has been fetched, so the loop waits up
        // to 300 rounds for it to become non-null.
        for (int i = 0; i < 300 && letsGo.adapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs whatever was posted together with the adapter, such as the update
        // dialog that later tests look for.
        shadowOf(Looper.getMainLooper()).idle();
        return letsGo;
    }

    @Test
    public void flagTrueShowsTheServersAppsButThisOneAfterFiveSeconds() throws Exception {
        serve();
        // The shipped data has the flag on, so the splash waits out its full delay and then opens
        // the grid.
        splashGoingTo(LetsGoActivity.class, 5000, 6000);
        LetsGoActivity letsGo = promoGrid();

        List<String> names = new ArrayList<>();
        for (AppItem app : letsGo.apps) {
            names.add(app.getName());
        }
        // Sorting makes the check independent of the server's order; five apps are expected, and
        // this app is not among them.
        names.sort(null);
        assertEquals(Arrays.asList("Calculator", "Flashlight", "Music Player", "Notes", "Weather"), names);
        assertEquals(5, letsGo.appList.getAdapter().getItemCount());
        // The served version matches the app's own, so no update dialog appears.
        assertNull("no update for the same version", ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTileOpensItsStoreLinkAndNextOpensTheMenu() throws Exception {
        serve();
        LetsGoActivity letsGo = promoGrid();

        // Clicking the tile at position 2 opens its link through a VIEW intent.
        letsGo.appList.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent view = shadowOf(letsGo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(letsGo.apps.get(2).getLink(), view.getDataString());

        letsGo.findViewById(2131296460).performClick();
        follow(shadowOf(letsGo).getNextStartedActivity(), SecondActivity.class);
    }

    @Test
    public void flagFalseAnUnreadableAnswerOrNoServerOpenTheMenu() throws Exception {
        // With the flag off in the served entry, the splash goes to the menu after the usual
        // delay.
        serve("flag", false);
        splashGoingTo(SecondActivity.class, 5000, 6000);

        // Removing whatsnew_in leaves an answer the app cannot read, and it falls back to the menu
        // after the delay.
        serve("whatsnew_in", null);
        splashGoingTo(SecondActivity.class, 5000, 6000);
        tearDown();
        // Clearing the field keeps the @After tearDown from stopping this server a second time.
        server = null;

        AppSettings.flag = true;
        // With no server the request fails quickly, so even with AppSettings.flag true the splash
        // reaches the menu within a second and shows a toast.
        splashGoingTo(SecondActivity.class, 0, 1000);
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void aNewerVersionOrAnotherPackageAsksToUpdate() throws Exception {
        // A higher version_code combined with another package makes the grid show the update
        // dialog, which carries AppSettings.whatsNew.
        serve("version_code", "2.0", "new_package", "example.newgallery");
        LetsGoActivity letsGo = promoGrid();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(AppSettings.whatsNew, ((TextView) dialog.findViewById(2131296770)).getText().toString());
        // The dialog ignores back, so the user must choose one of its buttons.
        dialog.onBackPressed();
        assertTrue("back leaves the update dialog open", dialog.isShowing());

        // One button opens the store page of new_package, and the other finishes the grid.
        dialog.findViewById(2131296756).performClick();
        assertEquals("market://details?id=example.newgallery", shadowOf(letsGo).getNextStartedActivity().getDataString());
        dialog.findViewById(2131296355).performClick();
        assertTrue(letsGo.isFinishing());

        // Re-serving resets version_code to the shipped value, so another package on its own still
        // raises a new dialog.
        serve("new_package", "example.othergallery");
        letsGo = promoGrid();
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(2131296756).performClick();
        assertEquals("market://details?id=example.othergallery", shadowOf(letsGo).getNextStartedActivity().getDataString());

        // Remembers the latest dialog so the next case can prove that no new one was shown.
        dialog = ShadowDialog.getLatestDialog();
        // A version_code that cannot be read as a number raises no dialog and leaves the grid
        // open.
        serve("version_code", "1.0.1");
        assertFalse(promoGrid().isFinishing());
        assertSame("a version that is no number asks nothing", dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() throws Exception {
        serve();
        LetsGoActivity letsGo = promoGrid();

        // The first press only shows a toast. After the two-second window lapses, the next press
        // re-arms the exit, and an immediate third press exits.
        letsGo.onBackPressed();
        assertFalse(letsGo.isFinishing());
        assertEquals("click back again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        letsGo.onBackPressed();
        assertFalse(letsGo.isFinishing());
        letsGo.onBackPressed();
        assertTrue(letsGo.isFinishing());
    }

    @Test
    public void theGridAsksForStorageUntilItIsGrantedOrTheUserSaysNeverAgain() throws Exception {
        // Storage is denied up front, so the grid has to request it, using request code 1.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        serve();
        LetsGoActivity letsGo = promoGrid();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        Object first = shadowOf(letsGo).getLastRequestedPermission();
        assertEquals(1, shadowOf(letsGo).getLastRequestedPermission().requestCode);

        // Results -1 and 0 are the platform's denied and granted codes. While a rationale is due,
        // a denial brings a new request; a grant brings none; once the rationale flag is false, a
        // denial is taken as final and nothing more is asked.
        shadowOf(letsGo.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        letsGo.onRequestPermissionsResult(1, storage, new int[]{-1, -1});
        Object second = shadowOf(letsGo).getLastRequestedPermission();
        assertNotSame("asks again when denied", first, second);
        letsGo.onRequestPermissionsResult(1, storage, new int[]{0, 0});
        assertSame(second, shadowOf(letsGo).getLastRequestedPermission());
        shadowOf(letsGo.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], false);
        letsGo.onRequestPermissionsResult(1, storage, new int[]{-1, -1});
        assertSame("never asked again", second, shadowOf(letsGo).getLastRequestedPermission());
    }
}
