/*
 * Keeps only regular files when a folder is listed. Directories and entries that do not exist are
 * rejected, because isFile returns false for them.
 */
package telredex.photo.video.gallery.telredex.files;

import java.io.File;
import java.io.FileFilter;

class FileOnlyFilter implements FileFilter {

  final FolderSelectionActivity activity;

  FileOnlyFilter(FolderSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean accept(File file) {
    return file.isFile();
  }
}
