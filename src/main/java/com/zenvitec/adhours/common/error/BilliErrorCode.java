package com.zenvitec.adhours.common.error;

/**
 * Error codes that BilliClient hands to ResponseListener.onError. Codes below 10000 come from the
 * server's error body ({"error": {"code", "message"}}); the 108xx-109xx band is made by the client
 * (RequestSender) for network, parse and unknown failures, with a generic message.
 */
public final class BilliErrorCode {
    public static final int SMS_AUTH_REQUIRED = 209;
    public static final int CLIENT_SERVER_ERROR = 10800;
    public static final int CLIENT_PARSE_ERROR = 10900;
    public static final int CLIENT_UNKNOWN_ERROR = 10999;

    private BilliErrorCode() {
    }

    public static boolean isServerErrorCode(int code) {
        return code >= 0 && code < CLIENT_SERVER_ERROR;
    }
}
