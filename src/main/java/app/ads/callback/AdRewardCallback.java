/*
 * Abstract listener for a rewarded ad. Subclasses must implement onAdLoaded, which receives the
 * RewardResult. The error, show, dismiss, reward and click hooks default to doing nothing.
 */
package app.ads.callback;

import app.ads.video.RewardResult;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

public abstract class AdRewardCallback {

    public abstract void onAdLoaded(RewardResult rewardResult);

    public void onAdError(int code, String error) {
    }

    // 广告显示回调
    public void onAdShow() {
    }

    // 广告准备关闭回调
    public void onAdDismiss() {
    }

    // 广告奖励生效回调
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
    }

    // 广告点击
    public void onAdClick() {

    }
}
