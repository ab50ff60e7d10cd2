package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import java.time.Duration;

import org.robolectric.Robolectric;

import telredex.photo.video.gallery.R;
import telredex.photo.video.gallery.patternlockview.PatternLockView;
import telredex.photo.video.gallery.telredex.calc.SecurityQuestionActivity;

/**
 * A user's steps through the lock screens: draw a pattern, answer the security question, tap,
 * and go on to the screen that was started.
 */
public final class LockScreens {
    private LockScreens() {
    }

    /** Lets the main thread run what is due, layout passes included. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Drags one finger over the given dots (row * 3 + column) of the screen's lock view. */
    public static void draw(Activity activity, int... dots) {
        frame();
        draw((PatternLockView) activity.findViewById(R.id.patter_lock_view), dots);
    }

    /** Drags one finger over the given dots (row * 3 + column) of a laid out 3 x 3 lock view. */
    public static void draw(PatternLockView view, int... dots) {
        float cellWidth = view.getWidth() / 3f;
        float cellHeight = view.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < dots.length; i++) {
            x = (dots[i] % 3 + 0.5f) * cellWidth;
            y = (dots[i] / 3 + 0.5f) * cellHeight;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i, action, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + dots.length, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Builds the activity that the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks a question of the spinner, types the answer and submits. */
    public static void answer(SecurityQuestionActivity screen, int question, String answer) {
        Spinner spinner = screen.findViewById(R.id.spinQuestions);
        spinner.setSelection(question);
        frame();
        ((EditText) screen.findViewById(R.id.etAnswer)).setText(answer);
        click(screen, R.id.btnSubmit);
    }

    /** Taps a view; butterknife's debounced clicks take the next tap only once the main thread ran. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        frame();
    }
}
