package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FirstPatternNextListener implements View.OnClickListener {
    final FirstPatternActivity activity;

    FirstPatternNextListener(FirstPatternActivity firstPatternActivity) {
        this.activity = firstPatternActivity;
    }

    @Override
    public void onClick(View v) {
        // Proceeds once a pattern was drawn on this screen. FirstPatternListener only keeps
        // patterns of 4 or more characters.
        if (activity.pattern != null) {
            Intent intent = new Intent(activity, ConformPatternActivity.class).putExtra("pattern", activity.pattern);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Please set Pattern..", Toast.LENGTH_SHORT).show();
    }
}
