/*
 * Receives the ad SDK's click callback for SecurityQuestionActivity and ignores it; the stored
 * activity is not read here.
 */
package telredex.photo.video.gallery.telredex.calc;

import com.appnext.core.callbacks.OnAdClicked;

class AdClickedListener implements OnAdClicked {
    final SecurityQuestionActivity activity;

    AdClickedListener(SecurityQuestionActivity securityQuestionActivity) {
        this.activity = securityQuestionActivity;
    }

    @Override
    public void adClicked() {
    }
}
