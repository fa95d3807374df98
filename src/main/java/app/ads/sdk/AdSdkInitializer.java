/*
 * Starts the PAG ad SDK with a fixed config and opens the rewarded-video screen. init reports both
 * outcomes through the same onAdLoaded callback: an empty RewardResult on success, or one whose
 * message holds a formatted error on failure. The openVideo methods store the caller's listener as
 * the pending listener of the shared RewardedVideoManager, whose notify methods report to it, and
 * then launch VideoActivity with scene, title and cover extras.
 */
package app.ads.sdk;

import android.content.Context;
import android.content.Intent;

import app.ads.callback.AdRewardCallback;
import app.ads.video.RewardResult;
import app.ads.video.RewardedVideoManager;
import app.store.common.CommonUtils;

import com.app.store.view.activity.VideoActivity;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.gbgame.poolking.R;

/**
 * 广告初始化器
 * 负责穿山甲广告平台的初始化
 */
public class AdSdkInitializer {

    /**
     * 初始化广告平台
     *
     * @param context  上下文
     * @param callback 初始化完成回调
     */
    public static void init(Context context, final AdRewardCallback callback) {
        PAGSdk.init(context, buildConfig(context), new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                if (callback != null) {
                    callback.onAdLoaded(new RewardResult());
                }
            }

            @Override
            public void fail(int code, String msg) {
                if (callback != null) {
                    // The error format string receives the SDK code and message as its two
                    // arguments, in that order.
                    callback.onAdLoaded(new RewardResult(String.format(CommonUtils.getStringById(R.string.adError), code, msg)));
                }
            }
        });
    }

    /**
     * 构建广告配置
     * 设置隐私政策合规相关参数
     */
    public static PAGConfig buildConfig(Context context) {
        // Each call builds a new config with fixed consent settings, so every init uses the same
        // privacy flags.
        return new PAGConfig.Builder()
                .appId("YOUR_PAG_APP_ID")
                .appIcon(R.mipmap.ic_launcher)
                .debugLog(false)
                .setChildDirected(0)    // 非儿童定向应用
                .setGDPRConsent(1)       // 用户已同意
                .setDoNotSell(0)         // 不拒绝个人信息出售或共享
                .build();
    }

    /**
     * @return 广告平台是否初始化成功
     */
    public static boolean isInitSuccess() {
        return PAGSdk.isInitSuccess();
    }

    /**
     * 观看视频广告（使用默认配置）
     * @param activity 上下文
     * @param scene 广告场景
     */
    public static void openVideo(Context activity, int scene, AdRewardCallback listener) {
        openVideoWithDetails(activity, scene, null, null, listener);
    }

    /**
     * title and cover may be null, as openVideo passes both as null.
     */
    public static void openVideoWithDetails(Context activity, int scene, String title, String cover, AdRewardCallback listener) {
        // The listener is set before launching, so it is already in place when VideoActivity's
        // events arrive.
        RewardedVideoManager.getInstance().setListener(listener);
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("scene", scene);
        intent.putExtra("title", title);
        intent.putExtra("cover", cover);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given Context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openDefaultVideo(Context activity, AdRewardCallback listener) {
        // Scene 0 is the default scene.
        openVideo(activity, 0, listener);
    }
}
