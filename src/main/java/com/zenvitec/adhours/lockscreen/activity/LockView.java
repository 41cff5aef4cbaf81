/*
 * Actions a presenter can ask of the lock screen: opening the weather and offer wall screens,
 * adding or removing a tutorial, and toggling the offer wall badge and the shortcut widget.
 */
package com.zenvitec.adhours.lockscreen.activity;

import com.zenvitec.adhours.lockscreen.TutorialManager;

public interface LockView {
    void showWeatherActivity(int weatherTempNum, int weatherType);

    void showOfferWallActivity();

    void addTutorial(TutorialManager.Tutorial tutorial);

    void removeTutorial();

    void hideOfferWallNewIcon();

    void showOfferWallNewIcon();

    void hideShortcutWidget();

    void showShortcutWidget();
}
