/*
 * FileFilter that accepts only entries that are directories, for use with File.listFiles.
 */
package telredex.photo.video.gallery.telredex.files;

import java.io.File;
import java.io.FileFilter;

        class ImportDirectoryFilter implements FileFilter {

// Accept directories only
        final FileSelectionActivity activity;

        ImportDirectoryFilter(FileSelectionActivity fileSelectionActivity){
        this.activity = fileSelectionActivity;
        }

/**
 * Entries that do not exist, or are not directories, return false.
 */
public boolean accept(File file) {
        return file.isDirectory();
        }
        }
