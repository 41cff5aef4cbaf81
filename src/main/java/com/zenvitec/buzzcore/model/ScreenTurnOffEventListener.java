package com.zenvitec.buzzcore.model;

/**
 * Lets a campaign hold off the lock screen's turn-off timer (cancel) and let it run again
 * (request).
 */
public interface ScreenTurnOffEventListener {
    void cancel();

    void request();
}
