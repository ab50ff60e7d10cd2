// Stand-in for the Appnext ad SDK, which no registry serves.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
