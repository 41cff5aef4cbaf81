package com.zenvitec.adhours.common.error.servererror;

import com.zenvitec.adhours.common.error.ServerError;

/**
 * The user's point balance could not be loaded.
 */
public class LoadRewardError extends ServerError {
    public LoadRewardError(String message) {
        super(message);
    }
}
