/*
 * A RelativeLayout that is itself Checkable and passes its checked state to every Checkable view
 * beneath it. The descendants are gathered once, in onFinishInflate, by a recursive walk of the
 * child tree. setChecked and toggle then act on that stored list.
 */
package telredex.photo.video.gallery.telredex.files;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {
    private List<Checkable> checkables;
    private boolean checked;

    /**
     * Building the layout in code does not trigger onFinishInflate, so a layout made with this
     * constructor collects no Checkables and tracks only its own flag.
     */
    public CheckableRelativeLayout(Context context, int i) {
        super(context);
        initState(null);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initState(attributeSet);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initState(attributeSet);
    }

    /**
     * The attribute set is accepted but not read.
     */
    private void initState(AttributeSet attributeSet) {
        this.checked = false;
        this.checkables = new ArrayList<>(5);
    }

    private void collectCheckables(View view) {
        // A view that is both Checkable and a ViewGroup is added and also searched, so Checkables
        // nested under it are collected as well.
        if (view instanceof Checkable) {
            this.checkables.add((Checkable) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                collectCheckables(viewGroup.getChildAt(i));
            }
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the children present at inflation are walked. Views added later do not follow the
        // checked state.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            collectCheckables(getChildAt(i));
        }
    }

    @Override
    public void setChecked(boolean z) {
        this.checked = z;
        for (Checkable checkable : this.checkables) {
            checkable.setChecked(z);
        }
    }

    @Override
    public void toggle() {
        this.checked = !this.checked;
        // Each child is toggled from its own current state rather than set to the layout's new
        // value. setChecked is the call that makes them all equal.
        for (Checkable checkable : this.checkables) {
            checkable.toggle();
        }
    }
}
