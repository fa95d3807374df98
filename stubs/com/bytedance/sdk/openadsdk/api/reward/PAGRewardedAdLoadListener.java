// Stand-in for the Pangle ad SDK: rewarded ad load results.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGBaseAd;

public interface PAGRewardedAdLoadListener extends PAGBaseAd.LoadListener<PAGRewardedAd> {
}
