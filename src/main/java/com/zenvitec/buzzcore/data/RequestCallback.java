package com.zenvitec.buzzcore.data;

/**
 * The outcome of one asynchronous request: exactly one of the two methods is called.
 */
public interface RequestCallback<T> {
    void onSuccess(T value);

    void onFailure(Throwable throwable);
}
