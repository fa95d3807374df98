/*
 * Caches one loaded rewarded ad and drives its show cycle through two listeners. requestVideo
 * stores the listener, then either reports readiness at once from the cached ad or loads one;
 * loading sets rewardedAd and reports through onAdDismiss, while errors go to onAdError. showVideo
 * attaches interactionCallback, which forwards show, click and reward events to that listener. On
 * dismissal it sends a completed RewardResult and then resetState drops the ad, so the next
 * request loads a fresh one. pendingListener, set through setListener, is reached only by the
 * public notify methods, never by interactionCallback.
 */
package app.ads.video;

import android.app.Activity;
import android.text.TextUtils;

import app.ads.callback.AdRewardCallback;
import app.ads.sdk.AdIdConfig;
import app.store.common.CommonUtils;

import com.app.store.App;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.gbgame.poolking.R;

/**
 * 激励视频广告管理器
 * 缓存已加载的激励视频并负责展示
 */
public class RewardedVideoManager {

    /**
     * One-shot for terminal events: cleared before onAdError or onAdLoaded is delivered, and
     * cleared again by resetState.
     */
    public AdRewardCallback listener;
    public volatile static RewardedVideoManager instance;
    /**
     * Non-null means a loaded ad is ready; it is cleared after a dismissal or a show or reward
     * failure.
     */
    public PAGRewardedAd rewardedAd;

    /**
     * Double-checked locking on the volatile field creates the instance only once.
     */
    public static RewardedVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardedVideoManager.class) {
                if (instance == null) {
                    instance = new RewardedVideoManager();
                }
            }
        }
        return instance;
    }

    public AdRewardCallback pendingListener;

    /**
     * 预加载视频广告（不展示）
     * @param id 广告位ID
     */
    public void loadVideo(final String id) {
        if (TextUtils.isEmpty(id)) {
            notifyError(0, CommonUtils.getStringById(R.string.adErrorId));
            return;
        }
        if (App.getInstance().isDevelop()) {
            notifyError(0, CommonUtils.getStringById(R.string.adDebug));
            return;
        }
        PAGRewardedAd.loadAd(id, new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(PAGRewardedAd ad) {
                // A newly loaded ad replaces any cached one.
                rewardedAd = ad;
                // Readiness goes to whichever listener is current when the load completes, which
                // may be null.
                notifyListenerReady();
            }

            @Override
            public void onError(int code, String message) {
                notifyError(code, message);
            }
        });
    }

    /**
     * 使用第三个广告位请求视频
     * @param listener 加载回调
     */
    public void fetchVideo(AdRewardCallback listener) {
        requestVideo(AdIdConfig.getInstance().getThirdSlotId(), listener);
    }

    /**
     * 请求视频，已加载则直接通知回调，否则尝试加载
     * @param id 广告位ID
     * @param listener 加载回调
     */
    public void requestVideo(String id, AdRewardCallback listener) {
        // Overwrites any earlier listener, so an earlier caller gets no further events.
        this.listener = listener;
        if (isVideoReady()) {
            notifyListenerReady();
        } else {
            loadVideo(id);
        }
    }

    /**
     * @return 视频是否已准备好
     */
    public boolean isVideoReady() {
        return rewardedAd != null;
    }

    /**
     * 重置视频状态
     */
    public void resetState() {
        rewardedAd = null;
        listener = null;
    }

    public final void notifyListenerReady() {
        if (listener != null) {
            listener.onAdDismiss();
        }
    }

    /**
     * The field is cleared before the callback runs, so a listener that calls requestVideo from
     * onAdError keeps its newly installed listener.
     */
    public final void notifyError(int code, String message) {
        if (listener != null) {
            AdRewardCallback callback = listener;
            listener = null;
            callback.onAdError(code, message);
        }
    }

    /**
     * 通知广告被点击
     */
    public void notifyClick() {
        if (pendingListener != null) {
            pendingListener.onAdClick();
        }
    }

    /**
     * 通知奖励结果
     * @param result 奖励结果
     */
    public void notifyRewardResult(RewardResult result) {
        // Same one-shot pattern as notifyError, applied to pendingListener.
        if (pendingListener != null) {
            AdRewardCallback callback = pendingListener;
            pendingListener = null;
            callback.onAdLoaded(result);
        }
    }

    /**
     * 通知用户已获得奖励
     * @param rewardItem 奖励项
     */
    public void notifyRewardEarned(PAGRewardItem rewardItem) {
        if (pendingListener != null) {
            pendingListener.onUserEarnedReward(rewardItem);
        }
    }

    /**
     * 通知广告已展示
     */
    public void notifyShown() {
        if (pendingListener != null) {
            pendingListener.onAdShow();
        }
    }

    public void setListener(AdRewardCallback listener) {
        this.pendingListener = listener;
    }

    /**
     * 显示视频广告
     * @param activity 上下文
     */
    public void showVideo(Activity activity) {
        if (rewardedAd != null) {
            // The interaction callback is attached before show, so the first show event reaches
            // it.
            rewardedAd.setAdInteractionCallback(interactionCallback);
            rewardedAd.show(activity);
        } else {
            notifyError(0, CommonUtils.getStringById(R.string.adErrorUnknown));
        }
    }

    public PAGRewardedAdInteractionCallback interactionCallback = new PAGRewardedAdInteractionCallback() {

        @Override
        public void onAdShowFailed(PAGErrorModel errorModel) {
            // Notify before resetting, because resetState nulls the listener and the error would
            // otherwise be lost.
            notifyError(errorModel.getErrorCode(), errorModel.getErrorMessage());
            resetState();
        }

        @Override
        public void onUserEarnedRewardFail(PAGErrorModel errorModel) {
            notifyError(errorModel.getErrorCode(), errorModel.getErrorMessage());
            resetState();
        }

        @Override
        public void onAdShowed() {
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdClicked() {
            if (listener != null) {
                listener.onAdClick();
            }
        }

        @Override
        public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
            if (listener != null) {
                listener.onUserEarnedReward(pagRewardItem);
            }
        }

        @Override
        public void onAdDismissed() {
            // The grant must run before resetState for the same reason: the reset clears the
            // listener it reports to.
            notifyRewardGranted();
            resetState();
        }
    };

    /**
     * Dismissal alone counts as completion: the result has completed true, while rewarded stays
     * false and amount stays 0.
     */
    public final void notifyRewardGranted() {
        if (listener != null) {
            AdRewardCallback callback = listener;
            listener = null;
            RewardResult result = new RewardResult();
            result.setCompleted(true);
            callback.onAdLoaded(result);
        }
    }
}
