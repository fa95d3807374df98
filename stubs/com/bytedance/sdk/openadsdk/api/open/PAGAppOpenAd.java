// Stand-in for the Pangle ad SDK: an app-open ad, dismissed when its screen closes.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGBaseAd;

public class PAGAppOpenAd extends PAGBaseAd {
    public PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        // The request and its timeout are ignored here, while the real SDK applies the timeout.
        load(slotId, new PAGAppOpenAd(), listener);
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShowed() {
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    @Override
    public void onClosed() {
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}
