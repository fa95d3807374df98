// Stand-in for the Pangle ad SDK: rewarded ad screen events.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGRewardedAdInteractionCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem rewardItem);

    void onUserEarnedRewardFail(PAGErrorModel errorModel);

    void onAdShowFailed(PAGErrorModel errorModel);
}
