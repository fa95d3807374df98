/*
 * Overlay showing a rounded cover image and a title line that counts down seconds. show records
 * the activity, loads the cover and starts a CountDownTimer. Each tick rewrites the text with the
 * whole seconds left, and the finish removes the tips from the recorded activity or, if that is
 * gone, from the one behind the view's context. Detaching the view from its window cancels the
 * timer.
 */
package com.app.store.pangle.widget;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.store.common.CommonUtils;
import app.store.common.ImageLoader;
import app.store.common.TipsHelper;

import com.gbgame.poolking.R;

import java.lang.ref.WeakReference;

/**
 * Tips overlay with a game cover and a countdown title; removes the tips when the countdown ends.
 */
public class ToastView extends FrameLayout {

    /**
     * Held weakly so that a pending timer does not keep the activity alive.
     */
    public WeakReference<Activity> activityRef;
    public TextView tipsView;
    /**
     * After show it is never null, because a null or empty title becomes "".
     */
    public String title;
    public CountDownTimer countDownTimer;

    public ToastView(@NonNull Context context) {
        this(context, null);
    }

    public ToastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_window_tips, this);
    }

    /**
     * Prefers the activity passed to show and falls back to resolving one from the view's context.
     */
    private Activity getActivity() {
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }
        return CommonUtils.getActivity(getContext());
    }

    public void show(Activity activity, String title, String cover, int duration) {
        this.activityRef = new WeakReference<>(activity);
        this.title = TextUtils.isEmpty(title) ? "" : title;
        ImageView coverView = findViewById(R.id.windowCover);
        CommonUtils.setRoundOutline(coverView, CommonUtils.dpToPx(12F));
        ImageLoader.load(coverView, cover);
        tipsView = findViewById(R.id.windowTips);
        // The first text uses the title argument as given; later ticks use the normalised field.
        tipsView.setText(String.format(CommonUtils.getStringById(R.string.windowTitle), title, duration));
        startCountdown(duration);
    }


    public final void startCountdown(int duration) {
        // The extra 500 ms keeps the floored seconds from starting one low. For duration 5 the
        // timer runs 5500 ms and ticks at about 5500, 4500 … 1500 ms, showing 5, 4, 3, 2 and 1
        // before onFinish.
        countDownTimer = new CountDownTimer(duration * 1000 + 500, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tipsView != null) {
                    // Integer division floors to whole seconds, e.g. 2999 ms shows 2.
                    long value = millisUntilFinished / 1000L;
                    tipsView.setText(String.format(CommonUtils.getStringById(R.string.windowTitle), title, value));
                }
            }

            @Override
            public void onFinish() {
                TipsHelper.removeTips(getActivity());
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
