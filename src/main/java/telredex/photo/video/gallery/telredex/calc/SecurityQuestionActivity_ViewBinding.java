/*
 * Butter Knife binding for SecurityQuestionActivity. It finds the submit button, answer field,
 * question spinner and toolbar in the activity's view and attaches SecurityQuestionClickListener
 * to the submit button. On unbind it nulls those fields and detaches the listener.
 * ButterKnife.bind in onCreate creates it, so these fields are set before setSupportActionBar uses
 * the toolbar and before the spinner gets its listener.
 */
package telredex.photo.video.gallery.telredex.calc;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

public class SecurityQuestionActivity_ViewBinding implements Unbinder {
    private SecurityQuestionActivity target;
    private View submitView;

    public SecurityQuestionActivity_ViewBinding(SecurityQuestionActivity securityQuestionActivity, View view) {
        this.target = securityQuestionActivity;
        // The button is looked up once and kept in submitView, so unbind can remove its click
        // listener after the activity's btnSubmit field is nulled.
        View submitView = Utils.findRequiredView(view, 2131296348, "field 'btnSubmit' and method 'onClick'");
        securityQuestionActivity.btnSubmit = Utils.castView(submitView, 2131296348, "field 'btnSubmit'", Button.class);
        this.submitView = submitView;
        submitView.setOnClickListener(new SecurityQuestionClickListener(this, securityQuestionActivity));
        // Each required lookup throws if its id is missing or the view has a different type.
        securityQuestionActivity.etAnswer = Utils.findRequiredViewAsType(view, 2131296424, "field 'etAnswer'", EditText.class);
        securityQuestionActivity.spinQuestions = Utils.findRequiredViewAsType(view, 2131296661, "field 'spinQuestions'", AppCompatSpinner.class);
        securityQuestionActivity.toolbar = Utils.findRequiredViewAsType(view, 2131296707, "field 'toolbar'", CenterTitleToolbar.class);
    }

    @Override
    public void unbind() {
        SecurityQuestionActivity securityQuestionActivity = this.target;
        // target is nulled on the first unbind, so unbinding twice throws.
        if (securityQuestionActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        securityQuestionActivity.btnSubmit = null;
        securityQuestionActivity.etAnswer = null;
        securityQuestionActivity.spinQuestions = null;
        securityQuestionActivity.toolbar = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
