/*
 * Click listener created by SecurityQuestionActivity_ViewBinding that forwards a view click to
 * SecurityQuestionActivity.onClick. The base DebouncingOnClickListener suppresses rapid repeat
 * clicks before doClick runs.
 */
package telredex.photo.video.gallery.telredex.calc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurityQuestionClickListener extends DebouncingOnClickListener {
    final SecurityQuestionActivity activity;
    final SecurityQuestionActivity_ViewBinding binding;

    SecurityQuestionClickListener(SecurityQuestionActivity_ViewBinding securityQuestionActivity_ViewBinding, SecurityQuestionActivity securityQuestionActivity) {
        this.binding = securityQuestionActivity_ViewBinding;
        this.activity = securityQuestionActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so every view bound to this listener calls the same
        // handler.
        this.activity.onClick();
    }
}
