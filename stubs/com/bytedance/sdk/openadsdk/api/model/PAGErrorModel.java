// Stand-in for the Pangle ad SDK: an error code and message.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGErrorModel {
    public final int errorCode;
    public final String errorMessage;

    public PAGErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
