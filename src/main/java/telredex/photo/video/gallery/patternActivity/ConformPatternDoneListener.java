package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import telredex.photo.video.gallery.telredex.MainLockActivity;
import telredex.photo.video.gallery.telredex.app.CalcApp;
import telredex.photo.video.gallery.telredex.calc.SecurityQuestionActivity;

class ConformPatternDoneListener implements View.OnClickListener {
    final ConformPatternActivity activity;

    ConformPatternDoneListener(ConformPatternActivity conformPatternActivity) {
        this.activity = conformPatternActivity;
    }

    @Override
    public void onClick(View v) {
        // A pattern drawn on this screen is stored only when it matches, so with none stored yet
        // going on would open the vault with no lock.
        if (CalcApp.getInstance().getPattern().isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Please set Pattern..", Toast.LENGTH_SHORT).show();
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing question also leads to the
        // "add" question screen.
        if (TextUtils.isEmpty(CalcApp.getInstance().getSecurityQuestion())) {
            this.activity.startActivity(new Intent(this.activity, SecurityQuestionActivity.class).putExtra("type", "add"));
        } else {
            Intent intent = new Intent(this.activity, MainLockActivity.class);
            this.activity.startActivity(intent);
        }
        // Runs on both branches, so the confirm screen does not stay on the back stack.
        this.activity.finish();
    }
}
