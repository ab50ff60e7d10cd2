package telredex.photo.video.gallery.telredex.files;

import java.io.File;
import java.io.FileFilter;

        class DirectoryOnlyFilter2 implements FileFilter {

// Accept directories only
        final FileSelectionActivity activity;

        DirectoryOnlyFilter2(FileSelectionActivity fileSelectionActivity){
        this.activity = fileSelectionActivity;
        }

/**
 * Missing paths and plain files are rejected, since isDirectory is false for both.
 */
public boolean accept(File file) {
        return file.isDirectory();
        }
        }
