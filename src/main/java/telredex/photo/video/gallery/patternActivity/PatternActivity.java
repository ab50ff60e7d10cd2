package telredex.photo.video.gallery.patternActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import telredex.photo.video.gallery.R;
import telredex.photo.video.gallery.patternlockview.PatternLockView;
import listener.PatternLockListener;
import app.res.ResourceHelper;

/**
 * Unlock screen: the drawn pattern is compared with the stored one, and a security-question route
 * handles a forgotten pattern.
 */
public class PatternActivity extends AppCompatActivity {

    private TextView forgotButton;
    PatternLockView patternLockView;

    /**
     * Created during field initialization, before onCreate, so it may only hold the activity and
     * must read patternLockView later, in callbacks.
     */
    private PatternLockListener patternListener = new PatternListener(this);

    /**
     * Receives the result of the forgot-pattern flow, which PatternForgotListener starts with
     * request code 123.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only that request with a -1 result passes -1 on to whoever started this screen and
        // closes it. Any other result leaves the lock screen up.
        if (requestCode == 123 && resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, fullscreen
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(2131492906);
        forgotButton =  findViewById(R.id.tvForgot);
        // underline the text
        forgotButton.setPaintFlags(forgotButton.getPaintFlags() | 8);
        forgotButton.setOnClickListener(new PatternForgotListener(this));
        patternLockView = (PatternLockView) findViewById(R.id.patter_lock_view);
        // Kept identical to the setup screens, so a pattern drawn here yields the same string as
        // the stored one.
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
    }




}
