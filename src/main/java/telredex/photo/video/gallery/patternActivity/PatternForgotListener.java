/*
 * Opens SecurityQuestionActivity in "forgot_pass" mode for a result under request code 123, the
 * code PatternActivity.onActivityResult waits for, so changing one means changing the other.
 */
package telredex.photo.video.gallery.patternActivity;

import android.content.Intent;
import android.view.View;

import telredex.photo.video.gallery.telredex.calc.SecurityQuestionActivity;

class PatternForgotListener implements View.OnClickListener {
    final PatternActivity activity;

    PatternForgotListener(PatternActivity patternActivity) {
        this.activity = patternActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, SecurityQuestionActivity.class).putExtra("type", "forgot_pass");
        this.activity.startActivityForResult(intent, 123);
    }
}
