package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.IOException;

import model.Folder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class MediaStoreAlbumsTest {
    @Test
    public void galleryAlbumQueryListsThePicturesOnStorage() throws IOException {
        Application app = Device.setUp();
        Device.picture("DCIM/Camera/a.jpg");
        Device.picture("DCIM/Camera/b.png");
        Device.picture("Pictures/Trips/c.jpg");
        Device.file("Pictures/Trips/notes.txt");
        Device.picture("Gallery/.hiddendata/Image/d.jpg");

        FileUtils.loadMedia(app);
        FileUtils.loadAlbums(app);

        assertEquals(3, AppState.allMedia.size());
        assertEquals(2, AppState.albums.size());
        Folder camera = AppState.albums.get(0);
        assertEquals("Camera", camera.getName());
        assertEquals(2, camera.getCount());
        assertEquals("Trips", AppState.albums.get(1).getName());
        assertEquals(1, AppState.albums.get(1).getCount());
    }
}
