// Stand-in for the Pangle ad SDK: an interstitial ad.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGBaseAd;

public class PAGInterstitialAd extends PAGBaseAd {
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        load(slotId, new PAGInterstitialAd(), listener);
    }
}
