/*
 * Configures the confirmation screen and wires three listeners to it: ConformPatternListener
 * checks each completed drawing against the "pattern" extra, ConformPatternNextListener on the
 * restart view returns to FirstPatternActivity, and ConformPatternDoneListener on the continue
 * view moves on only once CalcApp holds a pattern. The listeners read the package-visible
 * restartButton and patternLockView fields directly, so onCreate must assign them before any
 * callback fires.
 */
package telredex.photo.video.gallery.patternActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import telredex.photo.video.gallery.R;
import telredex.photo.video.gallery.patternlockview.PatternLockView;
import listener.PatternLockListener;
import app.res.ResourceHelper;

/**
 * Second step of pattern setup: the user redraws the pattern that FirstPatternActivity passed in
 * the "pattern" extra, to confirm it before it is stored.
 */
public class ConformPatternActivity extends AppCompatActivity {

    private TextView continueButton;
    PatternLockView patternLockView;
    TextView restartButton;
    /**
     * Built during field initialisation, before onCreate runs; its constructor only keeps this
     * activity, so it needs no view yet.
     */
    private PatternLockListener patternListener = new ConformPatternListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492894);

        restartButton = findViewById(R.id.new_pattern_again);
        continueButton =  findViewById(R.id.new_pattern_continue);

        // Clickable from the start, because ConformPatternDoneListener makes its own check for a
        // stored pattern.
        continueButton.setEnabled(true);

        patternLockView = (PatternLockView) findViewById(R.id.patter_lock_view);
        // These settings repeat in FirstPatternActivity, OldPatternActivity and PatternActivity,
        // and the four screens draw alike only while they stay in step.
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

        restartButton.setOnClickListener(new ConformPatternNextListener(this));

        continueButton.setOnClickListener(new ConformPatternDoneListener(this));

    }
}
