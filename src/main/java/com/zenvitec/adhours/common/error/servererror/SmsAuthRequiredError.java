package com.zenvitec.adhours.common.error.servererror;

import com.zenvitec.adhours.common.error.ServerError;

/**
 * The server asks for SMS authentication before the purchase (code 209); the message is shown in the SMS dialog.
 */
public class SmsAuthRequiredError extends ServerError {
    public SmsAuthRequiredError(String message) {
        super(message);
    }
}
