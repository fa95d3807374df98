// Stand-in for the Pangle ad SDK: interstitial ad load results.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGBaseAd;

public interface PAGInterstitialAdLoadListener extends PAGBaseAd.LoadListener<PAGInterstitialAd> {
}
