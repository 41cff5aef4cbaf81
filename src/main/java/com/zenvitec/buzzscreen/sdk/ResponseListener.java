package com.zenvitec.buzzscreen.sdk;

/** The outcome of an SDK call that hands back no value. */
public interface ResponseListener {
    void onSuccess();

    void onFail();
}
