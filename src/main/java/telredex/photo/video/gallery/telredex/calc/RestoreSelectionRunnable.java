/*
 * Sets the question spinner to the activity's selectedIndex; onCreate posts it to the spinner so
 * it runs from the message queue after onCreate returns.
 */
package telredex.photo.video.gallery.telredex.calc;

class RestoreSelectionRunnable implements Runnable {
    final SecurityQuestionActivity activity;

    RestoreSelectionRunnable(SecurityQuestionActivity securityQuestionActivity) {
        this.activity = securityQuestionActivity;
    }

    @Override
    public void run() {
        // selectedIndex is read when the runnable runs, not when it is posted.
        activity.spinQuestions.setSelection(activity.selectedIndex);
    }
}
