/*
 * Callback interface that hands a caller the finished list of AudioItem objects.
 */
package listener;

import java.util.ArrayList;

import model.AudioItem;

public interface AudioLoadListener {
    void onHiddenAudioLoaded(ArrayList<AudioItem> items);
}
