/*
 * Sets up the first drawing screen, where FirstPatternListener records each completed drawing in
 * the package-visible fields and the two click listeners read them. FirstPatternRetryListener uses
 * patternDrawn and canFinish to choose between restarting and closing the screen.
 * FirstPatternNextListener passes the pattern field on as the "pattern" extra. Each listener reads
 * this activity's fields directly, so onCreate must assign the views before any of them fires.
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
 * First step of pattern setup: the drawn pattern is kept here, then Next hands it to
 * ConformPatternActivity, which stores it on CalcApp once it is redrawn.
 */
public class FirstPatternActivity extends AppCompatActivity {


    TextView retryButton;
    TextView nextButton;
    PatternLockView patternLockView;
    /**
     * Set true by the first completed drawing of any length, which tells the retry view to restart
     * the screen rather than close it.
     */
    boolean patternDrawn = false;
    /**
     * While this is true, pressing retry before any drawing closes the screen.
     */
    boolean canFinish = true;
    /**
     * The last drawn pattern of at least 4 characters, or null while none has been drawn.
     */
    String pattern;

    private PatternLockListener patternListener = new FirstPatternListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492898);

        retryButton = (TextView) findViewById(R.id.new_pattern_again);
        nextButton = findViewById(R.id.new_pattern_continue);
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
        retryButton.setOnClickListener(new FirstPatternRetryListener(this));

        nextButton.setOnClickListener(new FirstPatternNextListener(this));

    }

}
