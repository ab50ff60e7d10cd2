/*
 * Drives the two settings entries that change the lock pattern and the security question. Before
 * the screen is built, setUp stores the pattern "0125", a question and its answer. Each test
 * follows the chain of started screens through the LockScreens helpers. It then checks what ends
 * up stored on the app instance.
 */
package telredex.photo.video.gallery.telredex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.LockScreens.answer;
import static testsupport.LockScreens.click;
import static testsupport.LockScreens.draw;
import static testsupport.LockScreens.frame;
import static testsupport.LockScreens.next;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import telredex.photo.video.gallery.R;
import telredex.photo.video.gallery.patternActivity.ConformPatternActivity;
import telredex.photo.video.gallery.patternActivity.FirstPatternActivity;
import telredex.photo.video.gallery.patternActivity.OldPatternActivity;
import telredex.photo.video.gallery.telredex.MainLockActivity;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.calc.SecurityQuestionActivity;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity settings;

    @Before
    public void setUp() {
        Device.setUp();
        CalcApp.getInstance().setPattern("0125");
        CalcApp.getInstance().setSecurityQuestion("In which city were you born?");
        CalcApp.getInstance().setSecurityAnswer("Lyon");
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void changePatternAsksForTheOldOneFirst() {
        click(settings, R.id.LLChangePassword);
        // Tapping the entry closes settings, so the old-pattern screen is the next started
        // activity.
        assertTrue(settings.isFinishing());

        OldPatternActivity old = next(settings, OldPatternActivity.class);
        // Three dots are fewer than the four this screen asks for, so it shows the length toast
        // and stays open.
        draw(old, 0, 1, 2);
        assertEquals("Set Pattern atleast more them four dots...", ShadowToast.getTextOfLatestToast());
        // Four dots are drawn, but 0-1-2-4 differs from the stored 0125, so the mismatch toast
        // shows. The next drawing, 0-1-2-5, matches and opens the new-pattern screen.
        draw(old, 0, 1, 2, 4);
        assertEquals("Pattern Doesn't math !!!", ShadowToast.getTextOfLatestToast());
        draw(old, 0, 1, 2, 5);

        FirstPatternActivity first = next(old, FirstPatternActivity.class);
        // The new pattern is drawn once, accepted with continue, then drawn again on the confirm
        // screen. A match leads to the lock screen and stores the dots in drawing order as
        // "64258".
        draw(first, 6, 4, 2, 5, 8);
        first.findViewById(R.id.new_pattern_continue).performClick();
        ConformPatternActivity confirm = next(first, ConformPatternActivity.class);
        draw(confirm, 6, 4, 2, 5, 8);

        next(confirm, MainLockActivity.class);
        assertEquals("64258", CalcApp.getInstance().getPattern());
    }

    @Test
    public void changeQuestionReplacesQuestionAndAnswer() {
        click(settings, R.id.LLChangeQuestion);

        SecurityQuestionActivity question = next(settings, SecurityQuestionActivity.class);
        frame();
        // The question screen opens filled in with the stored answer, and the spinner shows the
        // stored question at position 3.
        assertEquals("Lyon", ((EditText) question.findViewById(R.id.etAnswer)).getText().toString());
        assertEquals(3, ((Spinner) question.findViewById(R.id.spinQuestions)).getSelectedItemPosition());
        // Choosing position 2 with the answer "Rex" saves both values and closes the screen. The
        // stored question becomes the text at that position.
        answer(question, 2, "Rex");

        assertTrue(question.isFinishing());
        assertEquals("What was the name of your first pet?", CalcApp.getInstance().getSecurityQuestion());
        assertEquals("Rex", CalcApp.getInstance().getSecurityAnswer());
    }
}
