package com.zenvitec.adhours.common.error;

/**
 * Error codes that the request listeners get. The server's own codes (from the "error" object of
 * an answer) lie below 10000; RequestSender uses 10800 (server failure), 10900 (an answer that
 * can't be read) and 10999 (network) for failures of its own.
 */
public class BilliErrorCode {
    public static final int SERVER_FAILURE = 10800;
    public static final int UNREADABLE_ANSWER = 10900;
    public static final int NETWORK = 10999;

    public static boolean isServerErrorCode(int errorCode) {
        return errorCode < SERVER_FAILURE;
    }
}
