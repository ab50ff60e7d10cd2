package listener;

import java.util.List;

import telredex.photo.video.gallery.patternlockview.PatternLockView;

/**
 * Told by PatternLockView how a drawing goes: the first dot hit, each dot added, the finger lifted
 * with the whole pattern, and a drawn pattern wiped.
 */
public interface PatternLockListener {
    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
