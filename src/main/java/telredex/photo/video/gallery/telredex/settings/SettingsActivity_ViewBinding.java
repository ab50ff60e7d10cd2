/*
 * Binds SettingsActivity's views in the manner of ButterKnife's generated bindings. The
 * constructor looks up each required view in source by id, casts it and stores it in the
 * activity's fields. For the two settings rows it also attaches debouncing click listeners that
 * call onClick, and it keeps both row views so that unbind can detach their listeners. unbind
 * clears every bound field and both listeners.
 */
package telredex.photo.video.gallery.telredex.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telredex.photo.video.gallery.telredex.R;
import telredex.photo.video.gallery.telredex.utils.CenterTitleToolbar;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;
    private View changePasswordView;
    private View changeQuestionView;

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the id is missing,
        // and castView throws when the view has a different type.
        View view = Utils.findRequiredView(source, R.id.LLChangePassword, "field 'LLChangePassword' and method 'onClick'");
        target.LLChangePassword = Utils.castView(view, R.id.LLChangePassword, "field 'LLChangePassword'", LinearLayout.class);
        this.changePasswordView = view;
        view.setOnClickListener(new ChangePasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.LLChangeQuestion, "field 'LLChangeQuestion' and method 'onClick'");
        target.LLChangeQuestion = Utils.castView(view, R.id.LLChangeQuestion, "field 'LLChangeQuestion'", LinearLayout.class);
        this.changeQuestionView = view;
        view.setOnClickListener(new ChangeQuestionClickListener(this, target));
        target.RLFeeds = Utils.findRequiredViewAsType(source, R.id.RLFeeds, "field 'RLFeeds'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleToolbar.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
        target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A second call finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.LLChangePassword = null;
        target.LLChangeQuestion = null;
        target.RLFeeds = null;
        target.toolbar = null;
        target.txt1 = null;
        target.txt4 = null;

        // Detaching the listeners drops their references to this binding and the activity.
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        changeQuestionView.setOnClickListener(null);
        changeQuestionView = null;
    }
}
