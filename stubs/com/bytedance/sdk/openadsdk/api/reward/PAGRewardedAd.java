// Stand-in for the Pangle ad SDK: a rewarded ad that grants one reward when its screen closes.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGBaseAd;

public class PAGRewardedAd extends PAGBaseAd {
    public PAGRewardedAdInteractionCallback callback;

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        load(slotId, new PAGRewardedAd(), listener);
    }

    public void setAdInteractionCallback(PAGRewardedAdInteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShowed() {
        if (callback != null) {
            callback.onAdShowed();
        }
    }

    @Override
    public void onClosed() {
        if (callback != null) {
            // Every close grants 1 here, while the real SDK rewards only a watched ad.
            callback.onUserEarnedReward(new PAGRewardItem(1));
            callback.onAdDismissed();
        }
    }
}
