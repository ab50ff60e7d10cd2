/*
 * Robolectric tests for the menu screen and the web page it opens. setUp grants the network
 * permissions, builds the menu and idles the main looper. click then presses a view by its raw id
 * and returns the next activity the menu started, so each test reads one outgoing Intent per
 * press. The tests cover start, the store links, share, the web page with its link handling, and
 * the back-press rule, which depends on the static AppSettings.flag.
 */
package telredex.photo.video.gallery.galleryapp.Gallerytool_Splash;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import telredex.photo.video.gallery.galleryapp.Gallery_Activity.MainActivity;
import testsupport.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu screen and the web page. */
@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    /**
     * Package id that the store links and the file provider authority are built from; it differs
     * from the Java package of these tests.
     */
    private static final String PACKAGE = "telredex.photo.video.gallery";
    private SecondActivity menu;

    @Before
    public void setUp() {
        shadowOf(Device.setUp()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        menu = Robolectric.buildActivity(SecondActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent click(int id) {
        menu.findViewById(id).performClick();
        // Returns null when the click started nothing, so callers that read from the result fail
        // at once.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void startOpensTheGallery() {
        assertEquals(MainActivity.class.getName(), click(2131296673).getComponent().getClassName());
    }

    @Test
    public void moreAppsAndRateOpenTheStore() {
        assertEquals("https://play.google.com/store/search?q=pub%3AExample%20Apps&c=apps", click(2131296542).getDataString());
        assertEquals("market://details?id=" + PACKAGE, click(2131296590).getDataString());
    }

    @Test
    public void webShowsThePageOfTheSettingAndSendsOtherSchemesOut() {
        // The test checks only which URL is handed to the WebView, not any content loaded from it.
        AppSettings.webUrl = "http://127.0.0.1:1/privacy.html";
        Intent open = click(2131296582);
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        // The check relies on WebActivity placing its WebView as the first child of the content
        // frame.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(AppSettings.webUrl, shadowOf(page).getLastLoadedUrl());

        WebActivityClient client = (WebActivityClient) shadowOf(page).getWebViewClient();
        // A web link stays inside the WebView (false), while another scheme is handed to a
        // separate activity with the link as its data (true).
        assertFalse(client.shouldOverrideUrlLoading(page, "https://example.org/terms"));
        assertTrue(client.shouldOverrideUrlLoading(page, "mailto:help@example.org"));
        assertEquals(Uri.parse("mailto:help@example.org"), shadowOf(web).getNextStartedActivity().getData());
        // From here on Robolectric requires a started activity to resolve, so an unknown scheme
        // finds no app, and the client must still report the link as handled instead of throwing.
        shadowOf(web.getApplication()).checkActivities(true);
        assertTrue("no app for the scheme", client.shouldOverrideUrlLoading(page, "unknownscheme:page"));
    }

    @Test
    public void shareSendsThePictureAndTheStoreLink() {
        Intent chooser = click(2131296636);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(PACKAGE + ".provider", stream.getAuthority());
        // The shared picture is first written to image.png in the external cache directory, and a
        // non-empty file shows that the write happened.
        assertTrue(new File(menu.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void backClosesAtOnceAboveTheGridElseOnASecondPressWithinTwoSeconds() {
        // With the flag false, back needs two quick presses. The first press arms the exit; after
        // two seconds the window has lapsed, so the second press only re-arms it; the third press,
        // made at once, finishes.
        AppSettings.flag = false;
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());

        // With the flag true, a new menu finishes on its first back press.
        AppSettings.flag = true;
        SecondActivity above = Robolectric.buildActivity(SecondActivity.class).setup().get();
        above.onBackPressed();
        assertTrue(above.isFinishing());
    }
}
