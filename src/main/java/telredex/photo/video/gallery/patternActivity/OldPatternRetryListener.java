/*
 * After any completed drawing, this finishes the old-pattern screen and relaunches it with its own
 * intent, so patternDrawn starts false again. Before any drawing, it closes the screen while
 * canFinish is true.
 */
package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.view.View;

class OldPatternRetryListener implements View.OnClickListener {
    final OldPatternActivity activity;

    OldPatternRetryListener(OldPatternActivity oldPatternActivity) {
        this.activity = oldPatternActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.patternDrawn) {
            Intent intent = activity.getIntent();
            activity.finish();
            activity.startActivity(intent);
        } else if (activity.canFinish) {
            activity.finish();
        }
    }
}
