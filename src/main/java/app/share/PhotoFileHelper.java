/*
 * Finds or creates a PhotoGallery folder under the public pictures directory and names PNG files
 * inside it. Whenever the folder can't be found or made, the external storage root is used
 * instead.
 */
package app.share;

import android.os.Build;
import android.os.Environment;

import java.io.File;

public class PhotoFileHelper {

    public static File getPictureDirectory() {
        // getExternalStoragePublicDirectory exists only from API level 8, so older devices start
        // from the storage root.
        File storeDirectory = Build.VERSION.SDK_INT < 8 ?
                Environment.getExternalStorageDirectory()
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (storeDirectory == null) {
            return Environment.getExternalStorageDirectory();
        }

        File file = new File(storeDirectory, "PhotoGallery");
        if (file.isDirectory()) {
            return file;
        }

        // A plain file with the folder's name is removed so the folder can be created.
        if (file.isFile())
            file.delete();

        if (file.mkdirs()) {
            return file;
        }

        return Environment.getExternalStorageDirectory();
    }

    public static File getPictureFile(String name) {
        File path = getPictureDirectory();
        return path != null && path.exists() ? new File(path, name) : null;
    }

    public static File newPictureFile() {
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // name the same file.
        return getPictureFile(System.currentTimeMillis() + ".png");
    }
}
