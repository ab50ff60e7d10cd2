/*
 * Keeps SecurityQuestionActivity.selectedQuestion equal to the text of the spinner's current item,
 * which onClick then validates.
 */
package telredex.photo.video.gallery.telredex.calc;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final SecurityQuestionActivity activity;

    SpinnerItemSelectedListener(SecurityQuestionActivity securityQuestionActivity) {
        this.activity = securityQuestionActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        // Also fires for a programmatic setSelection, such as the restore posted in onCreate for
        // the "change" type.
        activity.selectedQuestion = adapterView.getItemAtPosition(position).toString();
    }

    /**
     * selectedQuestion keeps its last value when nothing is selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
