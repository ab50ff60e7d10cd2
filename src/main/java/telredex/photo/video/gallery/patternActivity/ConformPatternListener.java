/*
 * Handles drawings on the confirmation screen. The start, progress and clear callbacks only log,
 * while onComplete turns the dots into a string with PatternHelper.patternToString and compares
 * any string of 4 or more characters with the "pattern" extra. On a match it stores the extra in
 * CalcApp and leaves for MainLockActivity when CalcApp.securityQuestionSet is true, or for
 * SecurityQuestionActivity in "add" mode when it is not. A mismatch only shows a toast.
 */
package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import telredex.photo.video.gallery.telredex.MainLockActivity;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.calc.SecurityQuestionActivity;
import telredex.photo.video.gallery.patternlockview.PatternLockView;
import listener.PatternLockListener;
import utils.PatternHelper;

import java.util.List;

class ConformPatternListener implements PatternLockListener {
    final ConformPatternActivity activity;

    ConformPatternListener(ConformPatternActivity conformPatternActivity) {
        this.activity = conformPatternActivity;
    }

    @Override
    public void onStarted() {
        Log.e(ConformPatternListener.class.getName(), "Pattern drawing started");
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
        Log.e(ConformPatternListener.class.getName(), "Pattern progress");
    }

    @Override
    public void onCleared() {
        Log.e(ConformPatternListener.class.getName(), "Pattern has been cleared");
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        Log.e(ConformPatternListener.class.getName(), "Pattern complete");
        // Runs before the length check, so even a drawing that is too short relabels the restart
        // view.
        activity.restartButton.setText("RESTART");
        // For example, a 3-character string stops here with no toast and no comparison, so the
        // user simply draws again.
        if (PatternHelper.patternToString(activity.patternLockView, pattern).length() >= 4) {
            // The drawn pattern is compared, ignoring case, with the pattern FirstPatternActivity
            // passed, which is stored only on a match.
            if (activity.getIntent().getStringExtra("pattern").equalsIgnoreCase(PatternHelper.patternToString(activity.patternLockView, pattern))) {
                CalcApp.getInstance().setPattern(activity.getIntent().getStringExtra("pattern"));
                Intent intent;
                if (CalcApp.securityQuestionSet) {
                    intent = new Intent(activity, MainLockActivity.class);
                    // If MainLockActivity is already in the task, CLEAR_TOP closes the activities
                    // above it rather than adding another copy on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent = new Intent(activity, SecurityQuestionActivity.class).putExtra("type", "add");
                }
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(activity.getApplicationContext(), "Pattern Doesn't math !!!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
