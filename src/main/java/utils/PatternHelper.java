package utils;

import java.util.List;

import telredex.photo.video.gallery.patternlockview.PatternLockView;

/**
 * Turns a drawn pattern into the plain string that is stored and compared: one number per dot,
 * row * dotCount + column, in drawing order.
 */
public class PatternHelper {
    public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
        StringBuilder builder = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            builder.append(dot.getRow() * patternLockView.getDotCount() + dot.getColumn());
        }
        return builder.toString();
    }
}
