/*
 * FileFilter that accepts only regular files, the counterpart of the directory filter.
 */
package telredex.photo.video.gallery.telredex.files;

import java.io.File;
import java.io.FileFilter;

        class ImportFileFilter implements FileFilter {

// Accept files only
        final FileSelectionActivity activity;

        ImportFileFilter(FileSelectionActivity fileSelectionActivity) {
            this.activity = fileSelectionActivity;
            }

            /**
             * Directories and missing entries return false, so the two filters together split a
             * listing into folders and files.
             */
            public boolean accept(File file) {
                return file.isFile();
                }
        }
