/*
 * Unlocks when a completed drawing equals CalcApp's pattern, ignoring letter case, by opening
 * MainLockActivity and finishing the unlock screen. Unlike the setup listeners, it sets no minimum
 * length, and its other callbacks only write debug logs.
 */
package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import telredex.photo.video.gallery.telredex.MainLockActivity;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.patternlockview.PatternLockView;
import listener.PatternLockListener;
import utils.PatternHelper;

import java.util.List;

class PatternListener implements PatternLockListener {
    final PatternActivity activity;

    PatternListener(PatternActivity patternActivity) {
        this.activity = patternActivity;
    }

    @Override
    public void onStarted() {
        Log.d(PatternListener.class.getName(), "Pattern drawing started");
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
        Log.d(PatternListener.class.getName(), "Pattern progress");
    }

    @Override
    public void onCleared() {
        Log.d(PatternListener.class.getName(), "Pattern has been cleared");
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        Log.d(PatternListener.class.getName(), "Pattern complete");
        // With no length check, even a drawing of a single dot is compared here.
        if (CalcApp.getInstance().getPattern().equalsIgnoreCase(PatternHelper.patternToString(activity.patternLockView, pattern))) {
            Intent intent = new Intent(activity, MainLockActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "PassWord Doesn't match !!", Toast.LENGTH_SHORT).show();
        // After the toast, the activity finishes and relaunches with its own intent, so onCreate
        // builds a fresh, cleared lock view for the next try.
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }
}
