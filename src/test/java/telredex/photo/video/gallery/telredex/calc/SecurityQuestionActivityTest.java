/*
 * Robolectric tests for the security-question screen and the recovery-email picker. setUp resets
 * the device through Device and keeps the application, which the email test uses to grant a
 * permission, add accounts and read the stored preference afterwards. The LockScreens helpers
 * answer, click, frame and next drive the screens, and the tests check toast texts, the
 * CalcApp.securityQuestionSet flag, finishing and the saved email.
 */
package telredex.photo.video.gallery.telredex.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.LockScreens.answer;
import static testsupport.LockScreens.click;
import static testsupport.LockScreens.frame;
import static testsupport.LockScreens.next;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import telredex.photo.video.gallery.telredex.MainLockActivity;
import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = Device.setUp();
    }

    @Test
    public void aQuestionAndAnAnswerAreRequired() {
        SecurityQuestionActivity screen = Robolectric.buildActivity(SecurityQuestionActivity.class).setup().get();
        // Answering with question index 0 must give the toast asking for a question, and an empty
        // answer with index 1 the toast asking for an answer; neither may set the flag.
        answer(screen, 0, "Rex");
        assertEquals("Please select security question", ShadowToast.getTextOfLatestToast());
        answer(screen, 1, "");
        assertEquals("Please enter security answer", ShadowToast.getTextOfLatestToast());
        assertFalse(CalcApp.securityQuestionSet);
    }

    @Test
    public void recoveryEmailIsTheOneAccountChosen() {
        // The permission is granted and two accounts are added before the screen is built, so the
        // list has two rows when it loads.
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        shadowOf(AccountManager.get(app)).addAccount(new Account("ann@example.com", "com.google"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("bob@example.com", "com.google"));
        SelectEmailActivity screen = Robolectric.buildActivity(SelectEmailActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Tapping the second row twice leaves no account chosen, so the second tap deselects and
        // continue is refused with a toast.
        for (int tap = 0; tap < 2; tap++) {
            frame();
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
        }
        click(screen, R.id.btn);
        assertEquals("Please select email address to continue", ShadowToast.getTextOfLatestToast());

        frame();
        // A third tap chooses that account again; continue then finishes the screen, moves on to
        // MainLockActivity and stores the account name under the email key in the vault
        // preferences.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(screen, R.id.btn);
        assertTrue(screen.isFinishing());
        next(screen, MainLockActivity.class);
        assertEquals("bob@example.com", app.getSharedPreferences("vault", Context.MODE_PRIVATE).getString("email", null));
    }
}
