/*
 * Receives the ad SDK's loaded callback for SecurityQuestionActivity and ignores both the event
 * and its string argument.
 */
package telredex.photo.video.gallery.telredex.calc;

import com.appnext.core.callbacks.OnAdLoaded;

class AdLoadedListener implements OnAdLoaded {
    final SecurityQuestionActivity activity;

    AdLoadedListener(SecurityQuestionActivity securityQuestionActivity) {
        this.activity = securityQuestionActivity;
    }

    @Override
    public void adLoaded(String str) {
    }
}
