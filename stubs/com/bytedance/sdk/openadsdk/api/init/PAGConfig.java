// Stand-in for the Pangle ad SDK: the init settings; only the app id is used.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    public String appId;

    public static class Builder {
        public final PAGConfig config = new PAGConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        /**
         * These setters drop their argument, whereas the real builder keeps each setting.
         */
        public Builder appIcon(int appIcon) {
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            return this;
        }

        public Builder setChildDirected(int childDirected) {
            return this;
        }

        public Builder setGDPRConsent(int gdprConsent) {
            return this;
        }

        public Builder setDoNotSell(int doNotSell) {
            return this;
        }

        public PAGConfig build() {
            return config;
        }
    }
}
