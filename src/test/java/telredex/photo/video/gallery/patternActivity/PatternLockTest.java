package telredex.photo.video.gallery.patternActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import telredex.photo.video.gallery.R;
import telredex.photo.video.gallery.patternlockview.PatternLockView;
import telredex.photo.video.gallery.telredex.MainLockActivity;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.calc.SecurityQuestionActivity;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {
    @Before
    public void setUp() {
        Device.setUp();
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

    @Test
    public void newUserSetsPatternConfirmsItAnswersAQuestionAndEntersTheVault() throws Exception {
        Device.picture("Gallery/.hiddendata/Image/a.png");
        FirstPatternActivity first = Robolectric.buildActivity(FirstPatternActivity.class).setup().get();
        draw(first, 0, 1, 2, 5);
        first.findViewById(R.id.new_pattern_continue).performClick();

        ConformPatternActivity confirm = next(first, ConformPatternActivity.class);
        draw(confirm, 0, 1, 2, 5);

        SecurityQuestionActivity question = next(confirm, SecurityQuestionActivity.class);
        answer(question, 2, "Rex");
        assertTrue(question.isFinishing());

        MainLockActivity vault = next(question, MainLockActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = vault.findViewById(R.id.rvAlbum);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("0125", CalcApp.getInstance().getPattern());
        assertEquals("Rex", CalcApp.getInstance().getSecurityAnswer());
    }

    @Test
    public void patternScreenRefusesAWrongPatternAndOpensTheVaultOnTheRightOne() {
        CalcApp.getInstance().setPattern("0125");
        PatternActivity wrong = Robolectric.buildActivity(PatternActivity.class).setup().get();
        draw(wrong, 0, 1, 2, 4);
        assertEquals("PassWord Doesn't match !!", ShadowToast.getTextOfLatestToast());
        assertTrue(wrong.isFinishing());
        next(wrong, PatternActivity.class);

        PatternActivity right = Robolectric.buildActivity(PatternActivity.class).setup().get();
        draw(right, 0, 1, 2, 5);
        assertTrue(right.isFinishing());
        next(right, MainLockActivity.class);
    }

    @Test
    public void forgotWithTheRightAnswerLeadsToANewPattern() {
        CalcApp.getInstance().setPattern("0125");
        CalcApp.getInstance().setSecurityQuestion("In which city were you born?");
        CalcApp.getInstance().setSecurityAnswer("Lyon");
        PatternActivity lock = Robolectric.buildActivity(PatternActivity.class).setup().get();
        lock.findViewById(R.id.tvForgot).performClick();

        Intent forgot = shadowOf(lock).getNextStartedActivityForResult().intent;
        assertEquals("forgot_pass", forgot.getStringExtra("type"));
        SecurityQuestionActivity question = Robolectric.buildActivity(SecurityQuestionActivity.class, forgot).setup().get();
        answer(question, 3, "nice");
        assertEquals("Security answer is incorrect!", ShadowToast.getTextOfLatestToast());
        answer(question, 2, "Lyon");
        assertEquals("Security question is incorrect!", ShadowToast.getTextOfLatestToast());
        answer(question, 3, "lyon");

        assertEquals(Activity.RESULT_OK, shadowOf(question).getResultCode());
        FirstPatternActivity first = next(question, FirstPatternActivity.class);
        shadowOf(lock).receiveResult(forgot, Activity.RESULT_OK, null);
        assertTrue(lock.isFinishing());

        draw(first, 8, 7, 6, 3);
        assertEquals("8763", CalcApp.getInstance().getPattern());
    }

    @Test
    public void setupIgnoresShortPatternsAndKeepsTheConfirmScreenOnAMismatch() {
        FirstPatternActivity first = Robolectric.buildActivity(FirstPatternActivity.class).setup().get();
        first.findViewById(R.id.new_pattern_continue).performClick();
        assertEquals("Please set Pattern..", ShadowToast.getTextOfLatestToast());
        draw(first, 0, 1, 2);
        assertEquals("", CalcApp.getInstance().getPattern());
        first.findViewById(R.id.new_pattern_again).performClick();
        assertTrue(first.isFinishing());

        FirstPatternActivity again = next(first, FirstPatternActivity.class);
        draw(again, 0, 3, 6, 7);
        again.findViewById(R.id.new_pattern_continue).performClick();
        ConformPatternActivity confirm = next(again, ConformPatternActivity.class);
        draw(confirm, 0, 3, 6, 8);
        assertEquals("Pattern Doesn't math !!!", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());

        confirm.findViewById(R.id.new_pattern_continue).performClick();
        assertEquals("add", next(confirm, SecurityQuestionActivity.class).getIntent().getStringExtra("type"));
    }
}
