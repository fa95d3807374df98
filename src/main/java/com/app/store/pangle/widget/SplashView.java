/*
 * Loads an app-open ad and reports one result through an AdRewardCallback. loadSplashAd stores the
 * callback and ends at once in develop mode or with an empty slot id. Otherwise it arms a
 * 10-second timeout and requests the ad, and a loaded ad is shown over the host activity with
 * interactionListener attached. Every end path (timeout, load error, missing ad, dismissal) goes
 * through finishSplash, which clears the callback before invoking it, so each load delivers at
 * most one result.
 */
package com.app.store.pangle.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.sdk.AdIdConfig;
import app.ads.callback.AdRewardCallback;
import app.ads.video.RewardResult;
import app.store.common.CommonUtils;

import com.app.store.App;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.gbgame.poolking.R;

/**
 * 开屏广告自定义布局
 */
public class SplashView extends FrameLayout {
    /**
     * Set by loadSplashAd and cleared by finishSplash; null means no result is pending.
     */
    public AdRewardCallback adCallback;
    /**
     * Runs the timeout on the looper of the thread that called loadSplashAd.
     */
    public Handler timeoutHandler;


    public SplashView(@NonNull Context context) {
        this(context, null);
    }

    public SplashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadSplash(AdRewardCallback callback) {
        // Uses the second slot id from the ad id config.
        loadSplashAd(AdIdConfig.getInstance().getSecondSlotId(), callback);
    }

    public void loadSplashAd(String id, AdRewardCallback callback) {
        adCallback = callback;
        // In develop mode no ad is requested; the callback gets a not-completed result carrying
        // the debug message.
        if (App.getInstance().isDevelop()) {
            finishSplash(CommonUtils.getStringById(R.string.adDebug));
            return;
        }
        if (TextUtils.isEmpty(id)) {
            finishSplash(CommonUtils.getStringById(R.string.adErrorId));
            return;
        }
        // Looper.myLooper() has a value only on a looper thread such as the main thread, so
        // loadSplashAd must be called from one.
        timeoutHandler = new Handler(Looper.myLooper());//处理超时
        // If nothing else finishes first, the splash ends after 10000 ms with the timeout message,
        // an outer limit twice the 5000 ms request timeout set below.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishSplash(CommonUtils.getStringById(R.string.adTimeOut));
            }
        }, 10000L);
        PAGAppOpenRequest request = new PAGAppOpenRequest();
        request.setTimeout(5000);
        PAGAppOpenAd.loadAd(id, request, new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
                showAd(pagAppOpenAd);
            }

            @Override
            public void onError(int code, String message) {
                // The format string receives the error code and then the message.
                finishSplash(String.format(CommonUtils.getStringById(R.string.adError), code, message));
            }
        });
    }

    /**
     * A null ad ends the splash with the unknown-error message instead of being shown.
     */
    public final void showAd(PAGAppOpenAd pagAppOpenAd) {
        if (pagAppOpenAd != null) {
            pagAppOpenAd.setAdInteractionListener(interactionListener);
            Activity activity = CommonUtils.getActivity(getContext());//开屏广告需要用Activity展示
            pagAppOpenAd.show(activity);
        } else {
            finishSplash(CommonUtils.getStringById(R.string.adErrorUnknown));
        }
    }

    /**
     * Clicks and shows are forwarded only while a result is pending; after finishSplash has run,
     * these callbacks do nothing.
     */
    public PAGAppOpenAdInteractionListener interactionListener = new PAGAppOpenAdInteractionListener() {
        @Override
        public void onAdClicked() {
            if (adCallback != null) {
                adCallback.onAdClick();
            }
        }

        @Override
        public void onAdDismissed() {
            // Dismissal is the only success path, because a null message makes the result
            // completed.
            finishSplash(null);
        }

        @Override
        public void onAdShowed() {
            if (adCallback != null) {
                adCallback.onAdShow();
            }
        }
    };

    /**
     * Is safe to reach more than once: a second call finds the handler and callback already null
     * and only removes views again. Example: a load error at 3 s ends the splash with completed
     * false, and clearing the handler means the 10 s timeout never fires.
     */
    public final void finishSplash(String message) {
        removeAllViews();
        if (timeoutHandler != null) {
            // A null token removes every pending callback and message, including the timeout
            // runnable.
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.removeMessages(0);
            timeoutHandler = null;
        }
        if (adCallback != null) {
            // Clearing the field before calling back means a callback that leads to another
            // finishSplash cannot receive a second result.
            AdRewardCallback callback = adCallback;
            adCallback = null;
            RewardResult result = new RewardResult();
            // Completed is true exactly when the message is null or empty.
            result.setCompleted(TextUtils.isEmpty(message));
            result.setMessage(message);
            callback.onAdLoaded(result);
        }
    }

}
