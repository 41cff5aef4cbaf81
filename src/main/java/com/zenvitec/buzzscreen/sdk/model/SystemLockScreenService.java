package com.zenvitec.buzzscreen.sdk.model;

/**
 * The system lock screen as the locker sees it: unlocking dismisses the keyguard.
 */
public interface SystemLockScreenService {
    void dismissKeyguard();
}
