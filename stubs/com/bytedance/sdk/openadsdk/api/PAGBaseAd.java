// Stand-in for the Pangle ad SDK: the load and show steps the ad types share.
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public abstract class PAGBaseAd {
    /**
     * The ad last shown, picked up by TTBaseVideoActivity.
     */
    public static PAGBaseAd showing;

    public interface LoadListener<T> {
        void onAdLoaded(T ad);

        void onError(int code, String message);
    }

    /**
     * Reports on the main thread: the ad once the SDK is initialised and a slot id is given, else
     * an error.
     */
    public static <T extends PAGBaseAd> void load(final String slotId, final T ad, final LoadListener<T> listener) {
        // Answers on the next main-loop turn without any network request, unlike the real SDK,
        // which fetches the ad from its servers.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!PAGSdk.isInitSuccess()) {
                    listener.onError(1, "Ad SDK is not initialised");
                } else if (TextUtils.isEmpty(slotId)) {
                    listener.onError(2, "No ad slot id given");
                } else {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public void show(Activity activity) {
        showing = this;
        activity.startActivity(new Intent(activity, TTBaseVideoActivity.class));
    }

    public void onShowed() {
    }

    /**
     * Called once when the user closes the ad screen, before it finishes.
     */
    public void onClosed() {
    }
}
