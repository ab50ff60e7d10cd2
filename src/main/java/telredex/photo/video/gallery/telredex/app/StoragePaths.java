/*
 * Holds fixed folder paths under the external storage root, computed once when the class loads:
 * four visible folders under Gallery and four matching ones under Gallery/.hiddendata.
 * BaseActivity's hidden-file tasks read the hidden Files, Video and Audio paths.
 */
package telredex.photo.video.gallery.telredex.app;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    /**
     * Concatenation turns the root File into its path string; for example, root
     * /storage/emulated/0 gives /storage/emulated/0/Gallery/Video.
     */
    public static final String videoDir = Environment.getExternalStorageDirectory() + File.separator + "Gallery" + File.separator + "Video";
    public static final String imageDir = Environment.getExternalStorageDirectory() + File.separator + "Gallery" + File.separator + "Image";
    public static final String filesDir = Environment.getExternalStorageDirectory() + File.separator + "Gallery" + File.separator + "Files";
    public static final String audioDir = Environment.getExternalStorageDirectory() + File.separator + "Gallery" + File.separator + "Audio";

    /**
     * The leading dot in .hiddendata follows the Unix convention for hidden names.
     */
    public static final String hiddenVideoDir = Environment.getExternalStorageDirectory() + File.separator + "Gallery" + File.separator + ".hiddendata" + File.separator + "Video";
    public static final String hiddenImageDir = Environment.getExternalStorageDirectory() + File.separator + "Gallery" + File.separator + ".hiddendata" + File.separator + "Image";
    public static final String hiddenFilesDir = Environment.getExternalStorageDirectory() + File.separator + "Gallery" + File.separator + ".hiddendata" + File.separator + "Files";
    public static final String hiddenAudioDir = Environment.getExternalStorageDirectory() + File.separator + "Gallery" + File.separator + ".hiddendata" + File.separator + "Audio";
}
