/*
 * Robolectric tests for the pattern lock flows: first-time setup, unlocking, and replacing a
 * forgotten pattern through the security question. The LockScreens helpers draw a pattern by dot
 * indices, answer a question by a number and a reply, and next follows the activity a screen
 * started. The stored pattern, question and answer live in the CalcApp singleton, which each test
 * presets or reads afterwards. Patterns are kept as strings of dot indices, so the dots 0, 1, 2, 5
 * become "0125".
 */
package telredex.photo.video.gallery.patternActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.LockScreens.answer;
import static testsupport.LockScreens.draw;
import static testsupport.LockScreens.next;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import telredex.photo.video.gallery.R;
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

    @Test
    public void newUserSetsPatternConfirmsItAnswersAQuestionAndEntersTheVault() throws Exception {
        // A hidden picture is placed before setup so the vault opens with content.
        Device.picture("Gallery/.hiddendata/Image/a.png");
        FirstPatternActivity first = Robolectric.buildActivity(FirstPatternActivity.class).setup().get();
        // Four dots are accepted by setup, and continue then moves on to the confirm screen.
        draw(first, 0, 1, 2, 5);
        first.findViewById(R.id.new_pattern_continue).performClick();

        ConformPatternActivity confirm = next(first, ConformPatternActivity.class);
        // Drawing the same pattern on the confirm screen goes on to the question screen without
        // any further click.
        draw(confirm, 0, 1, 2, 5);

        SecurityQuestionActivity question = next(confirm, SecurityQuestionActivity.class);
        // The number selects the question and the string is the reply; answering finishes the
        // screen and opens the vault.
        answer(question, 2, "Rex");
        assertTrue(question.isFinishing());

        MainLockActivity vault = next(question, MainLockActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = vault.findViewById(R.id.rvAlbum);
        // The vault grid shows four category tiles.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("0125", CalcApp.getInstance().getPattern());
        assertEquals("Rex", CalcApp.getInstance().getSecurityAnswer());
    }

    @Test
    public void patternScreenRefusesAWrongPatternAndOpensTheVaultOnTheRightOne() {
        CalcApp.getInstance().setPattern("0125");
        PatternActivity wrong = Robolectric.buildActivity(PatternActivity.class).setup().get();
        // Dot 4 in place of 5 does not match "0125", so the screen shows a toast, finishes and
        // starts a fresh PatternActivity for another try.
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

        // Forgot starts the question screen for a result, with type "forgot_pass" choosing the
        // checking mode.
        Intent forgot = shadowOf(lock).getNextStartedActivityForResult().intent;
        assertEquals("forgot_pass", forgot.getStringExtra("type"));
        SecurityQuestionActivity question = Robolectric.buildActivity(SecurityQuestionActivity.class, forgot).setup().get();
        // Each wrong try shows a toast naming the failed part: first the right question with a
        // wrong reply, then the right reply under another question.
        answer(question, 3, "nice");
        assertEquals("Security answer is incorrect!", ShadowToast.getTextOfLatestToast());
        answer(question, 2, "Lyon");
        assertEquals("Security question is incorrect!", ShadowToast.getTextOfLatestToast());
        // "lyon" matches the stored "Lyon", so replies are compared without regard to case; the
        // screen returns RESULT_OK and opens setup.
        answer(question, 3, "lyon");

        assertEquals(Activity.RESULT_OK, shadowOf(question).getResultCode());
        FirstPatternActivity first = next(question, FirstPatternActivity.class);
        // Feeding RESULT_OK back to the lock screen makes it finish.
        shadowOf(lock).receiveResult(forgot, Activity.RESULT_OK, null);
        assertTrue(lock.isFinishing());

        // The old pattern stays until the new one is confirmed: drawing on the first screen
        // changes nothing, and only the confirm screen stores "8763".
        draw(first, 8, 7, 6, 3);
        assertEquals("0125", CalcApp.getInstance().getPattern());
        first.findViewById(R.id.new_pattern_continue).performClick();
        draw(next(first, ConformPatternActivity.class), 8, 7, 6, 3);
        assertEquals("8763", CalcApp.getInstance().getPattern());
    }

    @Test
    public void setupIgnoresShortPatternsAndKeepsTheConfirmScreenOnAMismatch() {
        FirstPatternActivity first = Robolectric.buildActivity(FirstPatternActivity.class).setup().get();
        // Continue with nothing drawn only shows a toast.
        first.findViewById(R.id.new_pattern_continue).performClick();
        assertEquals("Please set Pattern..", ShadowToast.getTextOfLatestToast());
        // A three-dot pattern is too short and is not stored.
        draw(first, 0, 1, 2);
        assertEquals("", CalcApp.getInstance().getPattern());
        // Again restarts setup by finishing this screen and starting a fresh one.
        first.findViewById(R.id.new_pattern_again).performClick();
        assertTrue(first.isFinishing());

        FirstPatternActivity again = next(first, FirstPatternActivity.class);
        draw(again, 0, 3, 6, 7);
        again.findViewById(R.id.new_pattern_continue).performClick();
        ConformPatternActivity confirm = next(again, ConformPatternActivity.class);
        // A mismatch shows a toast but keeps the confirm screen open and stores nothing.
        draw(confirm, 0, 3, 6, 8);
        assertEquals("Pattern Doesn't math !!!", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        assertEquals("", CalcApp.getInstance().getPattern());

        // Pressing continue on the confirm screen before a matching draw is still refused.
        confirm.findViewById(R.id.new_pattern_continue).performClick();
        assertEquals("no lock, no vault", "Please set Pattern..", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        draw(confirm, 0, 3, 6, 7);
        // In setup the question screen opens with type "add", unlike the "forgot_pass" of the
        // reset flow.
        assertEquals("add", next(confirm, SecurityQuestionActivity.class).getIntent().getStringExtra("type"));
    }
}
