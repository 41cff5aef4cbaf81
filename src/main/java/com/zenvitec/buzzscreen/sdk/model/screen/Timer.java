package com.zenvitec.buzzscreen.sdk.model.screen;

/**
 * A timer that can be started and stopped.
 */
public interface Timer {
    void start();

    void stop();
}
