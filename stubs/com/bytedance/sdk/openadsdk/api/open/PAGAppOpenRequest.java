// Stand-in for the Pangle ad SDK: an app-open ad request.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    public int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
