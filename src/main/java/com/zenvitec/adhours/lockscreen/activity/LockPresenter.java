/*
 * Callbacks from the lock screen to its presenter, one for each screen event or lifecycle step.
 */
package com.zenvitec.adhours.lockscreen.activity;

public interface LockPresenter {
    void onCampaignShow();

    void onConfigUpdated();

    void onCreate();

    void onLanding();

    void onOfferWallClicked();

    void onResume();

    void onRolling();

    void onUnlock();

    void onWeatherClicked();
}
