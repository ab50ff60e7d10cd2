/*
 * Callback interface that delivers the VideoItem list produced by a video query.
 */
package listener;

import java.util.ArrayList;

import model.VideoItem;

public interface VideoQueryListener {
    void onVideosQueried(ArrayList<VideoItem> items);
}
