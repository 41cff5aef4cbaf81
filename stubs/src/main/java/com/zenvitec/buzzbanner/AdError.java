// Stand-in for the banner ad SDK's AdError: why a banner or interstitial was not shown.
package com.zenvitec.buzzbanner;

public class AdError {
    public static final int NO_FILL = 3;

    private final int errorCode;
    private final String message;

    public AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + errorCode + ", " + message + ")";
    }
}
