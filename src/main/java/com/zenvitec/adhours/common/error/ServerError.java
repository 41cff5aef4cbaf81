package com.zenvitec.adhours.common.error;

/**
 * An error that the server reported with its own message, meant to be shown to the user as is.
 */
public class ServerError extends Exception {
    public ServerError(String message) {
        super(message);
    }
}
