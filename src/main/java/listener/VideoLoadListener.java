/*
 * Callback interface that hands a caller the finished list of VideoItem objects.
 */
package listener;

import java.util.ArrayList;

import model.VideoItem;

public interface VideoLoadListener {
    void onHiddenVideosLoaded(ArrayList<VideoItem> items);
}
