package com.zenvitec.adhours.common.error;

import com.zenvitec.adhours.common.error.servererror.SmsAuthRequiredError;

/**
 * Turns the code and message of BilliClient's onError into the Throwable that the Rx callers emit.
 */
public final class ExceptionBuilder {
    private ExceptionBuilder() {
    }

    public static Throwable transform(int code, String message) {
        if (code == BilliErrorCode.SMS_AUTH_REQUIRED) {
            return new SmsAuthRequiredError(message);
        }
        if (BilliErrorCode.isServerErrorCode(code)) {
            return new ServerError(message);
        }
        return new Exception(message);
    }
}
