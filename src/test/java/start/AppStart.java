package start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import settingsserver.SettingsServer;
import telredex.photo.video.gallery.galleryapp.Gallerytool_Splash.AppSettings;
import testsupport.Device;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app as Android does, under Robolectric (mvn -B test -Dtest=AppStart). The
 * settings server's replacement (stubs/settingsserver) runs on 127.0.0.1 and a free port and the
 * app's server setting points at it; the media-store stand-in is registered and a few pictures lie
 * on the device's storage. It launches the manifest's launcher activity, lets the app run (the main
 * looper's clock moves on with the real one, so timers fire and network answers arrive) and starts
 * each activity that the app starts. It clicks nothing. Each screen it reaches is saved as
 * target/screens/N-Activity.png (with a dialog that shows, N-Activity-dialog.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        Application app = Device.setUp();
        // the install-time permissions, which Android grants when the app is installed
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        Device.picture("DCIM/Camera/IMG_0001.png");
        Device.picture("DCIM/Camera/IMG_0002.png");
        Device.picture("Pictures/Holiday/IMG_0003.png");
        SettingsServer server = new SettingsServer(SettingsServer.DATA);
        AppSettings.serverUrl = server.start();
        AppSettings.webUrl = AppSettings.serverUrl + "privacy.html";
        SCREENS.mkdirs();
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int n = 1; intent != null && intent.getComponent() != null && n <= 10; n++) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                String name = n + "-" + type.getSimpleName();
                intent = run(activity, 1000);
                save(activity.getWindow().getDecorView(), name);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                    save(dialog.getWindow().getDecorView(), name + "-dialog");
                }
                if (intent == null) {
                    intent = run(activity, 10000);
                }
                System.out.println("start: " + name + (intent == null ? ", the app stays here"
                        : intent.getComponent() == null ? ", the app asks the system for " + intent : ""));
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the app run for up to ms, until it starts an activity (returned). */
    private static Intent run(Activity activity, int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static void save(View view, String name) throws Exception {
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, view.getHeight() == height
                        ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
