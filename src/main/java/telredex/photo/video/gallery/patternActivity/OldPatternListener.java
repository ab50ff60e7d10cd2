/*
 * Checks a drawing on the old-pattern screen against CalcApp's stored pattern, ignoring letter
 * case. A string of 4 or more characters that matches opens FirstPatternActivity and closes this
 * screen. A mismatch of that length shows a "doesn't match" toast, and anything shorter shows a
 * toast asking for more dots. Each outcome returns on its own, so each drawing shows at most one
 * toast.
 */
package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.patternlockview.PatternLockView;
import listener.PatternLockListener;
import utils.PatternHelper;

import java.util.List;

class OldPatternListener implements PatternLockListener {
    final OldPatternActivity activity;

    OldPatternListener(OldPatternActivity oldPatternActivity) {
        this.activity = oldPatternActivity;
    }

    @Override
    public void onStarted() {
        Log.e(OldPatternListener.class.getName(), "Pattern drawing started");
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
        Log.e(OldPatternListener.class.getName(), "Pattern progress");
    }

    @Override
    public void onCleared() {
        Log.e(OldPatternListener.class.getName(), "Pattern has been cleared");
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        Log.e(OldPatternListener.class.getName(), "Pattern complete");
        activity.retryButton.setText("Rerty");
        activity.patternDrawn = true;
        // For example, a 3-character string skips the comparison and falls through to the last
        // toast, even when it equals the stored pattern.
        if (PatternHelper.patternToString(activity.patternLockView, pattern).length() >= 4) {
            if (CalcApp.getInstance().getPattern().equalsIgnoreCase(PatternHelper.patternToString(activity.patternLockView, pattern))) {
                Intent intent = new Intent(activity, FirstPatternActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "Pattern Doesn't math !!!", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Set Pattern atleast more them four dots...", Toast.LENGTH_SHORT).show();
    }
}
