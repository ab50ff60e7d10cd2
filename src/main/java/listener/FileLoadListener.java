/*
 * Callback interface that hands a caller the finished list of FileItem objects.
 */
package listener;

import java.util.ArrayList;

import model.FileItem;

public interface FileLoadListener {
    void onHiddenFilesLoaded(ArrayList<FileItem> items);
}
