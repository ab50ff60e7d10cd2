/*
 * Records drawings on the first setup screen, and only onComplete acts. It marks patternDrawn and
 * relabels the retry view. For strings of 4 or more characters from PatternHelper.patternToString,
 * it also recolours the next view and saves the string in the activity's pattern field for
 * FirstPatternNextListener.
 */
package telredex.photo.video.gallery.patternActivity;

import android.util.Log;

import telredex.photo.video.gallery.patternlockview.PatternLockView;
import listener.PatternLockListener;
import utils.PatternHelper;

import java.util.List;

class FirstPatternListener implements PatternLockListener {
    final FirstPatternActivity activity;

    FirstPatternListener(FirstPatternActivity firstPatternActivity) {
        this.activity = firstPatternActivity;
    }

    @Override
    public void onStarted() {
        Log.e(FirstPatternListener.class.getName(), "Pattern drawing started");
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
        Log.e(FirstPatternListener.class.getName(), "Pattern progress");
    }

    @Override
    public void onCleared() {
        Log.e(FirstPatternListener.class.getName(), "Pattern has been cleared");
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        Log.e(FirstPatternListener.class.getName(), "Pattern complete");
        activity.retryButton.setText("Rerty");
        // Set on every completion, even one that is too short, so retry then restarts the screen
        // instead of closing it.
        activity.patternDrawn = true;
        // Only strings of at least 4 characters are kept. Shorter ones leave the previously
        // kept value untouched and show no message.
        if (PatternHelper.patternToString(activity.patternLockView, pattern).length() >= 4) {
            // The change of colour on the next view is the only on-screen sign that the drawing
            // was long enough.
            activity.nextButton.setTextColor(activity.getResources().getColor(2131099801));
            activity.pattern = PatternHelper.patternToString(activity.patternLockView, pattern);
        }
    }
}
