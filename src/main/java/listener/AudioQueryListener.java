/*
 * Callback interface that delivers the AudioItem list produced by an audio query.
 */
package listener;

import java.util.ArrayList;

import model.AudioItem;

public interface AudioQueryListener {
    void onAudioQueried(ArrayList<AudioItem> items);
}
