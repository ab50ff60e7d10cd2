/*
 * After any completed drawing, this finishes the activity and relaunches it with its own intent,
 * so pattern and patternDrawn start over in the new instance. Before any drawing, it closes the
 * screen while canFinish is true.
 */
package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.view.View;

class FirstPatternRetryListener implements View.OnClickListener {
    final FirstPatternActivity activity;

    FirstPatternRetryListener(FirstPatternActivity firstPatternActivity) {
        this.activity = firstPatternActivity;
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
