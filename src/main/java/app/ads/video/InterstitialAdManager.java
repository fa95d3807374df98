/*
 * Loads an interstitial ad for a slot and shows it as soon as it arrives. The requesting Activity
 * is held only through a weak reference, so the load callback can tell whether the screen is gone.
 * Each failure path sends a code and message to onLoadError, which ignores them: an empty id,
 * develop mode, a null ad or gone activity, or an SDK load error.
 */
package app.ads.video;

import android.app.Activity;
import android.text.TextUtils;

import app.ads.sdk.AdIdConfig;
import app.store.common.CommonUtils;

import com.app.store.App;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.gbgame.poolking.R;

import java.lang.ref.WeakReference;

/**
 * 插屏广告管理器
 * 用于展示插屏广告
 */
public class InterstitialAdManager {

    public WeakReference<Activity> activityRef;
    /**
     * True when no reference is set, the activity was collected, or it is finishing.
     */
    public final boolean isActivityGone() {
        return activityRef == null || activityRef.get() == null || activityRef.get().isFinishing();
    }

    /**
     * 显示插屏广告（使用第一个广告位ID）
     * @param context 上下文
     */
    public void showInterstitial(Activity context) {
        loadInterstitial(AdIdConfig.getInstance().getFirstSlotId(), context);
    }

    /**
     * 加载并显示插屏广告
     * @param id 广告位ID
     * @param activity 上下文
     */
    public void loadInterstitial(final String id, Activity activity) {
        if (TextUtils.isEmpty(id)) {
            onLoadError(0, CommonUtils.getStringById(R.string.adErrorId));
            return;
        }
        // In develop builds no request is made at all.
        if (App.getInstance().isDevelop()) {
            onLoadError(0, CommonUtils.getStringById(R.string.adDebug));
            return;
        }
        // The reference is replaced on every call, so a load still pending from an earlier call
        // shows on the most recently passed activity.
        activityRef = new WeakReference<>(activity);
        PAGInterstitialAd.loadAd(id, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                // The check runs when the load returns, since the activity may have finished
                // during the network wait.
                if (ad == null || isActivityGone()) {
                    onLoadError(0, CommonUtils.getStringById(R.string.adErrorContext));
                    return;
                }
                ad.show(activityRef.get());
            }

            @Override
            public void onError(int code, String message) {
                onLoadError(code, message);
            }
        });
    }

    public final void onLoadError(int code, String message) {
        // 加载失败时不做处理
    }
}
