/*
 * Shows a screen for redrawing the existing pattern, configured like the setup screens but with
 * only a retry view. OldPatternListener compares each completed drawing with the pattern held by
 * CalcApp and moves on to FirstPatternActivity on a match. OldPatternRetryListener uses
 * patternDrawn and canFinish to restart or close the screen. Both listeners read the
 * package-visible fields directly, so they depend on onCreate having assigned them.
 */
package telredex.photo.video.gallery.patternActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import telredex.photo.video.gallery.R;
import telredex.photo.video.gallery.patternlockview.PatternLockView;
import listener.PatternLockListener;
import app.res.ResourceHelper;

public class OldPatternActivity extends AppCompatActivity {


    TextView retryButton;
    PatternLockView patternLockView;
    /**
     * Becomes true on the first completed drawing, after which the retry view restarts the screen
     * instead of closing it.
     */
    boolean patternDrawn = false;
    boolean canFinish = true;

    private PatternLockListener patternListener = new OldPatternListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492905);

        retryButton =  findViewById(R.id.new_pattern_again);
        patternLockView = (PatternLockView) findViewById(R.id.patter_lock_view);
        patternLockView.setDotCount(3);
        patternLockView.setDotNormalSize((int) ResourceHelper.getDimensionInPx(this, 2131165430));
        patternLockView.setDotSelectedSize((int) ResourceHelper.getDimensionInPx(this, 2131165429));
        patternLockView.setPathWidth((int) ResourceHelper.getDimensionInPx(this, 2131165431));
        patternLockView.setAspectRatioEnabled(true);
        patternLockView.setAspectRatio(2);
        patternLockView.setViewMode(0);
        patternLockView.setDotAnimationDuration(150);
        patternLockView.setPathEndAnimationDuration(100);
        patternLockView.setCorrectStateColor(ResourceHelper.getColor(this, 2131099801));
        patternLockView.setInStealthMode(false);
        patternLockView.setTactileFeedbackEnabled(true);
        patternLockView.setInputEnabled(true);
        patternLockView.addPatternLockListener(patternListener);
        retryButton.setOnClickListener(new OldPatternRetryListener(this));

    }


}
