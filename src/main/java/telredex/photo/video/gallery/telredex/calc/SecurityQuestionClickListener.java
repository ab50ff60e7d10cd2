package telredex.photo.video.gallery.telredex.calc;

import android.view.View;

/**
 * Sends every click, whichever view it came from, to the activity's single onClick, which takes no
 * arguments.
 */
class SecurityQuestionClickListener extends L.b_2 {
    final SecurityQuestionActivity activity;
    final SecurityQuestionActivity_ViewBinding binding;

    SecurityQuestionClickListener(SecurityQuestionActivity_ViewBinding securityQuestionActivity_ViewBinding, SecurityQuestionActivity securityQuestionActivity) {
        this.binding = securityQuestionActivity_ViewBinding;
        this.activity = securityQuestionActivity;
    }

    @Override
    public void a(View view) {
        this.activity.onClick();
    }
}
