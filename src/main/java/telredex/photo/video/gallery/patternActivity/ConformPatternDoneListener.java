package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
