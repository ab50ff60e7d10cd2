/*
 * Receives the ad SDK's opened callback for SecurityQuestionActivity and ignores it; the stored
 * activity is not read here.
 */
package telredex.photo.video.gallery.telredex.calc;

import com.appnext.core.callbacks.OnAdOpened;

class AdOpenedListener implements OnAdOpened {
    final SecurityQuestionActivity activity;

    AdOpenedListener(SecurityQuestionActivity securityQuestionActivity) {
        this.activity = securityQuestionActivity;
    }

    @Override
    public void adOpened() {
    }
}
