/*
 * Receives the ad SDK's close callback for SecurityQuestionActivity and ignores it; the stored
 * activity is not read here.
 */
package telredex.photo.video.gallery.telredex.calc;

import com.appnext.core.callbacks.OnAdClosed;

class AdClosedListener implements OnAdClosed {
    final SecurityQuestionActivity activity;

    AdClosedListener(SecurityQuestionActivity securityQuestionActivity) {
        this.activity = securityQuestionActivity;
    }

    @Override
    public void onAdClosed() {
    }
}
