/*
 * Hosts a rewarded video and turns its outcome into one RewardResult for RewardedVideoManager.
 * onCreate stops with a message in develop mode or when the ad SDK has not initialised. Otherwise
 * it reads the scene, title and cover, registers app-wide activity callbacks to capture the ad
 * SDK's video activity, and fetches a video with adListener. The listener records clicks and
 * rewards in fields, shows a tip over the video for the unlock scene, and requests showVideo on
 * the first dismiss. finish copies and resets those fields, then reports the result.
 */
package com.app.store.view.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.sdk.AdSdkInitializer;
import app.ads.callback.AdRewardCallback;
import app.ads.video.RewardResult;
import app.ads.video.RewardedVideoManager;
import app.store.common.CommonUtils;
import app.store.common.TipsHelper;

import com.app.store.App;
import com.app.store.base.BaseActivity;
import com.app.store.view.widget.StatusView;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.gbgame.poolking.R;

/**
 * 广告播放页，用于接收广告激励回调
 */
public class VideoActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks, View.OnClickListener {
    public StatusView statusView;
    /**
     * The ad SDK's video activity captured in onActivityCreated; tips are shown on it and removed
     * from it.
     */
    public Activity adActivity;
    /**
     * Makes onAdDismiss request showVideo only once during the life of this activity.
     */
    public boolean loadRequested;
    public int rewardAmount;
    public String errorMessage;
    public String title, cover;
    public int scene;
    /**
     * Set only by a click, and reported by finish through setRewarded.
     */
    public boolean adCompleted = false;
    public boolean rewardGranted = false; //是否给了奖励
    /**
     * Value callers pass in the "scene" extra; the default of 0 shows no tips.
     */
    public static final int SCENE_GAME_UNLOCK = 1;

    public AdRewardCallback adListener = new AdRewardCallback() {

        @Override
        public void onAdLoaded(RewardResult result) {
            // Any load result closes this screen, and finish then reports the stored outcome.
            finish();
        }

        @Override
        public void onAdError(int errorCode, String message) {
            // Removes any tip before showing the error; finish is not called here, so the screen
            // stays open until the button revealed by showMessage is pressed.
            TipsHelper.removeTips(adActivity);
            String useTips = String.format(CommonUtils.getStringById(R.string.adError), errorCode, message);
            showMessage(useTips);
        }

        @Override
        public void onAdClick() {
            RewardedVideoManager.getInstance().notifyClick();
            adCompleted = true;
        }

        @Override
        public void onAdDismiss() {
            if (loadRequested) {
                return;
            }
            loadRequested = true;
            RewardedVideoManager.getInstance().showVideo(VideoActivity.this);
        }

        @Override
        public void onUserEarnedReward(PAGRewardItem rewardItem) {
            RewardedVideoManager.getInstance().notifyRewardEarned(rewardItem);
            rewardAmount = rewardItem.getRewardAmount();
            rewardGranted = true;
        }

        @Override
        public void onAdShow() {
            RewardedVideoManager.getInstance().notifyShown();
            if (scene == SCENE_GAME_UNLOCK) {
                // Only the unlock scene shows the game's title and cover as a tip over the video
                // activity.
                TipsHelper.showTips(adActivity, title, cover);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        onContentReady();
        findViewById(R.id.statusBar).getLayoutParams().height = CommonUtils.getStatusBarHeight(this);
        statusView = findViewById(R.id.statusView);
        if (App.getInstance().isDevelop()) {
            showMessage(CommonUtils.getStringById(R.string.adDebug));
            return;
        }
        if (!AdSdkInitializer.isInitSuccess()) {
            String message = CommonUtils.getStringById(R.string.adInit);
            showMessage(message);
            return;
        }
        // Read only after both early returns, so on those paths scene stays 0 and title and cover
        // stay null.
        scene = getIntent().getIntExtra("scene", 0);
        title = getIntent().getStringExtra("title");
        cover = getIntent().getStringExtra("cover");
        // Registered before fetching, so that onActivityCreated sees the ad SDK's video activity
        // being created.
        getApplication().registerActivityLifecycleCallbacks(this);
        statusView.setStatusText(CommonUtils.getStringById(R.string.adLoading));
        RewardedVideoManager.getInstance().fetchVideo(adListener);
    }

    @Override
    public void onDestroy() {
        // Also runs when onCreate returned early and never registered.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    /**
     * With back disabled, this screen closes only through finish, called from onAdLoaded or from
     * the dismiss button.
     */
    @Override
    public void onBackPressed() {
        //禁止返回键
    }

    @Override
    public void finish() {
        TipsHelper.removeTips(adActivity);
        super.finish();
        double amount = rewardAmount;
        // In develop mode the reward is reported as true even though no video played.
        boolean reward = App.getInstance().isDevelop() ? true : rewardGranted;
        boolean loaded = adCompleted;
        String message = errorMessage;
        rewardAmount = 0;
        rewardGranted = false;
        errorMessage = null;
        RewardResult result = new RewardResult(amount, reward);
        result.setRewarded(loaded);
        result.setMessage(message);
        RewardedVideoManager.getInstance().notifyRewardResult(result);
    }

    @Override
    public void onActivityCreated(Activity activity, @Nullable Bundle savedInstanceState) {
        // Only the ad SDK's video activities are kept, and each new one replaces the previous one.
        if (activity instanceof TTBaseVideoActivity) {
            adActivity = activity;
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public final void showMessage(String message) {
        // Stored so that finish passes it on as the result message.
        errorMessage = message;
        if (statusView != null) {
            statusView.setStatusText(message);
        }
        // Needs dialogBtn in activity_video; clicking it calls finish through onClick.
        View btnDismiss = findViewById(R.id.dialogBtn);
        btnDismiss.setVisibility(View.VISIBLE);
        btnDismiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
