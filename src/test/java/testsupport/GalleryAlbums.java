/*
 * Sets up a Robolectric device whose AsyncTasks queue on a paused executor, writes four pictures
 * with staggered modification times, and loads media and then albums into AppState. albumIndex
 * finds an album by name there, openAlbum starts the album screen with it, and runTasks drains the
 * queued tasks and the main looper. setUp() must run before the others, which use the app and
 * executor it stores.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.ui.AppState;
import app.ui.FileUtils;

import java.io.File;

import model.Folder;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import telredex.photo.video.gallery.galleryapp.Gallery_Activity.DisplayItemAlbumActivity;

/**
 * Two albums on the device, loaded as the gallery loads them: Holiday with three pictures (newest
 * first: a, b, c) and Work with one (other). AsyncTasks wait until runTasks().
 */
public final class GalleryAlbums {
    public static Application app;
    public static File a, b, c, other;
    private static PausedExecutorService background;

    private GalleryAlbums() {
    }

    public static void setUp() throws Exception {
        app = Device.setUp();
        background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        a = picture("DCIM/Holiday/a.png", 3);
        b = picture("DCIM/Holiday/b.png", 2);
        c = picture("DCIM/Holiday/c.png", 1);
        other = picture("DCIM/Work/w.png", 0);
        FileUtils.loadMedia(app);
        FileUtils.loadAlbums(app);
    }

    private static File picture(String path, int age) throws Exception {
        File file = Device.picture(path);
        // A larger age gives a later time: a gets the base plus 3000 ms, c the base plus 1000 ms
        // and other the base itself, so a sorts newest.
        file.setLastModified(1000000000000L + age * 1000L);
        return file;
    }

    public static int albumIndex(String name) {
        for (int i = 0; i < AppState.albums.size(); i++) {
            if (AppState.albums.get(i).getName().equals(name)) {
                return i;
            }
        }
        // No album matching by exact name fails the test here rather than returning -1.
        throw new AssertionError("no album " + name);
    }

    /** Opens the album with the extras and the flag that gallery.ui.AlbumClickListener sets. */
    public static DisplayItemAlbumActivity openAlbum(String name) {
        Folder album = AppState.albums.get(albumIndex(name));
        // Any album whose name equals Favorite, ignoring case, sets the flag, so both test albums
        // clear it.
        AppState.isFavorite = album.getName().equalsIgnoreCase("Favorite");
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .putExtra(AppState.albumNameKey, album.getName())
                .putExtra(AppState.bucketIdKey, album.getBucketId());
        DisplayItemAlbumActivity screen = Robolectric.buildActivity(DisplayItemAlbumActivity.class, intent).setup().get();
        runTasks();
        return screen;
    }

    public static void runTasks() {
        // Three rounds let a background task post to the main thread, which may start another
        // task, and still finish; a longer chain of hops stays queued.
        for (int i = 0; i < 3; i++) {
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
