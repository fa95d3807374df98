// Stand-in for the Pangle ad SDK: app-open ad load results.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGBaseAd;

public interface PAGAppOpenAdLoadListener extends PAGBaseAd.LoadListener<PAGAppOpenAd> {
}
