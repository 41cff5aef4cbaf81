package com.zenvitec.buzzscreen.sdk.exception;

/** A server answer that was not successful or came without a body. */
public class EmptyResponseException extends Exception {
    public EmptyResponseException() {
        super("Empty response");
    }
}
