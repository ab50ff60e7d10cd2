/*
 * Keeps only directories when a folder is listed. Entries that do not exist or cannot be checked
 * return false from isDirectory and are dropped.
 */
package telredex.photo.video.gallery.telredex.files;

import java.io.File;
import java.io.FileFilter;

class DirectoryOnlyFilter implements FileFilter {

  final FolderSelectionActivity activity;

  DirectoryOnlyFilter(FolderSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean accept(File file) {
    return file.isDirectory();
  }
}
