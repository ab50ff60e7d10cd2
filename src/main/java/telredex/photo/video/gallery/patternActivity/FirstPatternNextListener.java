package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import telredex.photo.video.gallery.telredex.app.CalcApp;

class FirstPatternNextListener implements View.OnClickListener {
    final FirstPatternActivity activity;

    FirstPatternNextListener(FirstPatternActivity firstPatternActivity) {
        this.activity = firstPatternActivity;
    }

    @Override
    public void onClick(View v) {
        // Proceeds whenever CalcApp holds a non-empty pattern. FirstPatternListener only stores
        // patterns of 4 or more characters.
        if (!CalcApp.getInstance().getPattern().isEmpty()) {
            Intent intent = new Intent(activity, ConformPatternActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Please set Pattern..", Toast.LENGTH_SHORT).show();
    }
}
