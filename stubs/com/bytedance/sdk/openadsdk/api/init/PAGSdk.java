// Stand-in for the Pangle ad SDK: init succeeds for a config with an app id.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class PAGSdk {
    public static boolean initSuccess;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Reports on the main thread; isInitSuccess() follows the last outcome.
     */
    public static void init(Context context, final PAGConfig config, final PAGInitCallback callback) {
        // The context is ignored here, while the real SDK uses it to start up.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initSuccess = !TextUtils.isEmpty(config.appId);
                if (initSuccess) {
                    callback.success();
                } else {
                    callback.fail(1, "No app id in the ad config");
                }
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
