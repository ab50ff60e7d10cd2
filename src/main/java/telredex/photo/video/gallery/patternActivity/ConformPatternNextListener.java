/*
 * Handles the restart view on the confirmation screen by reopening FirstPatternActivity and
 * finishing this one, so the first drawing is dropped and setup starts over.
 */
package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.view.View;

class ConformPatternNextListener implements View.OnClickListener {
    final ConformPatternActivity activity;

    ConformPatternNextListener(ConformPatternActivity conformPatternActivity) {
        this.activity = conformPatternActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, FirstPatternActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
