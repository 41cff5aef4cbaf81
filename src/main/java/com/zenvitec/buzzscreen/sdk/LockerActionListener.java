package com.zenvitec.buzzscreen.sdk;

/**
 * Told of the lock screen's user actions: landing on a campaign, paging, resuming and unlocking.
 */
public interface LockerActionListener {
    void onLanding(boolean isLandingWithCardView);

    void onPageSelected(int position);

    void onResume();

    void onUnlock();
}
