/*
 * Orders VideoItems by timestamp with the newest first, for sorting the adapter's video list.
 */
package telredex.photo.video.gallery.telredex.video.add.adapter;

import java.util.Comparator;

import model.VideoItem;

class ItemTimestampComparator implements Comparator<VideoItem> {
    final AllVideoAdapter adapter;

    ItemTimestampComparator(AllVideoAdapter allVideoAdapter) {
        this.adapter = allVideoAdapter;
    }

    // Newest first
    @Override
    public int compare(VideoItem first, VideoItem second) {
        // Swapping the arguments reverses the order: timestamps 100 and 200 give
        // 200.compareTo(100) > 0, so 100 sorts after 200.
        return Long.valueOf(second.getTimestamp()).compareTo(Long.valueOf(first.getTimestamp()));
    }
}
