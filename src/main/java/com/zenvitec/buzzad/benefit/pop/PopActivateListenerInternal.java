package com.zenvitec.buzzad.benefit.pop;

/**
 * Told whether the pop could be activated (permission granted and service started).
 */
public interface PopActivateListenerInternal {
    void onActivated();

    void onActivationFailed(Throwable throwable);
}
