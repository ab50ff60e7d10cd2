/*
 * Shows the full-screen unlock screen, where PatternListener checks each completed drawing against
 * CalcApp's pattern. PatternForgotListener, on the underlined forgot text, opens
 * SecurityQuestionActivity for a result under request code 123, and that answer comes back in
 * onActivityResult. Both listeners hold this activity and use its patternLockView field or its
 * start methods.
 */
package telredex.photo.video.gallery.patternActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import telredex.photo.video.gallery.R;
import telredex.photo.video.gallery.patternlockview.PatternLockView;
import listener.PatternLockListener;
import app.res.ResourceHelper;

public class PatternActivity extends AppCompatActivity {

    private TextView forgotButton;
    /**
     * Package-visible because PatternListener reads it to turn the dots into a string.
     */
    PatternLockView patternLockView;

    private PatternLockListener patternListener = new PatternListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only that request with RESULT_OK passes RESULT_OK on to whoever started this screen and
        // closes it. Any other result leaves the lock screen up.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // Set before finish so that the result reaches the activity that started this one.
            setResult(RESULT_OK);
            finish();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Stays after requestWindowFeature, because requesting a window feature once content is
        // set throws an exception.
        setContentView(2131492906);
        forgotButton =  findViewById(R.id.tvForgot);
        // underline the text
        forgotButton.setPaintFlags(forgotButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgotButton.setOnClickListener(new PatternForgotListener(this));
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
        // A wrong drawing restarts the whole activity through PatternListener, so this setup runs
        // again after each failed try.
        patternLockView.addPatternLockListener(patternListener);
    }




}
