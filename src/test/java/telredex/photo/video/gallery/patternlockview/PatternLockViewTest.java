/*
 * Robolectric tests for the pattern drawing view on its own, with no activity around it. view
 * fixes the size through measure and layout with the aspect ratio on, and it records each listener
 * callback as a string in events, so a test can compare the whole sequence at once. draw from
 * LockScreens feeds touches over the given dot indices.
 */
package telredex.photo.video.gallery.patternlockview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testsupport.LockScreens.draw;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import listener.PatternLockListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.PatternHelper;

@RunWith(RobolectricTestRunner.class)
public class PatternLockViewTest {
    private final List<String> events = new ArrayList<>();

    private PatternLockView view(int width, int height) {
        PatternLockView view = new PatternLockView(RuntimeEnvironment.getApplication(), null);
        // With these settings a 600 by 300 request is measured 300 wide, as the first test checks.
        view.setAspectRatioEnabled(true);
        view.setAspectRatio(2);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Layout has to run so that the dots have positions for the touches to hit.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.addPatternLockListener(new PatternLockListener() {
            @Override
            public void onStarted() {
                events.add("started");
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
                events.add("progress " + progressPattern.size());
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                events.add("complete " + PatternHelper.patternToString(view, pattern));
            }

            @Override
            public void onCleared() {
                events.add("cleared");
            }
        });
        return view;
    }

    @Test
    public void eachDotIsAddedOnceAndTheListenersHearEveryStep() {
        PatternLockView view = view(600, 300);
        assertEquals(300, view.getMeasuredWidth());
        // Repeated 4s and the return to 4 add nothing, so the dots are 4, 0, 8. That gives three
        // progress events and "408" on completion.
        draw(view, 4, 4, 0, 4, 8);
        // A new drawing first clears the old pattern, so "cleared" comes before "started".
        draw(view, 2);
        assertEquals(List.of("started", "progress 1", "progress 2", "progress 3", "complete 408",
                "cleared", "started", "progress 1", "complete 2"), events);
    }

    @Test
    public void aViewWithInputDisabledTakesNoTouches() {
        PatternLockView view = view(300, 300);
        view.setInputEnabled(false);
        // The view refuses the touch itself by returning false, and no callback fires.
        assertFalse(view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0)));
        draw(view, 0, 1, 2, 5);
        assertEquals(List.of(), events);
    }
}
