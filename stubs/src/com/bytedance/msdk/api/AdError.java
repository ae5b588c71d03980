// Stand-in for the GroMore ad SDK's AdError (the SDK is not served here).
package com.bytedance.msdk.api;

/**
 * Why a load or show failed. Callers read both fields directly.
 */
public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
