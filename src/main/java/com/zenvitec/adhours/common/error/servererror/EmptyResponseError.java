package com.zenvitec.adhours.common.error.servererror;

import com.zenvitec.adhours.common.error.ServerError;

/**
 * A request succeeded with no body, or with a body that holds nothing to use.
 */
public class EmptyResponseError extends ServerError {
    public EmptyResponseError(String message) {
        super(message);
    }
}
