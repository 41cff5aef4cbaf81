/*
 * Turns lock screen events into calls on a LockView, using stored preferences, tutorial state and
 * the current weather. onCreate and onConfigUpdated both refresh the offer wall badge and the
 * shortcut widget from stored settings. Landing, rolling and unlock events may end the current
 * tutorial, and showing a campaign swaps in a new one. The weather helper and the tutorial manager
 * are built once in the constructor and kept for the presenter's life.
 */
package com.zenvitec.adhours.lockscreen.activity;

import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.TimeUtil;
import com.zenvitec.adhours.lockscreen.TutorialManager;
import com.zenvitec.adhours.lockscreen.weather.LockWeather;

public class LockPresenterImpl implements LockPresenter {
    LockWeather weather;
    LockView view;
    TutorialManager tutorialManager;
    private final BilliPreference preference;
    BilliApp app;

    public LockPresenterImpl(LockView view, BilliApp app, BilliPreference preference) {
        this.view = view;
        weather = new LockWeather(app);
        tutorialManager = new TutorialManager(app, preference);
        this.app = app;
        this.preference = preference;
    }

    private void updateOfferWallNewIcon() {
        // The badge needs both the stored flag and a current time strictly before the due
        // timestamp. With a due value of 1000, a time of 999 shows the badge and a time of 1000
        // hides it.
        if (preference.canShowOfferWallNewIcon() && TimeUtil.getCurrentTimestamp() < preference.getOfferWallNewIconEnableDueTimeStamp()) {
            view.showOfferWallNewIcon();
        } else {
            view.hideOfferWallNewIcon();
        }
    }

    private void updateShortcutWidget() {
        if (preference.isEnableShortcuts()) {
            view.showShortcutWidget();
        } else {
            view.hideShortcutWidget();
        }
    }

    @Override
    public void onCampaignShow() {
        // Any tutorial the manager reports as current is taken off the view before a new one is
        // requested. The new tutorial is added only when request() returns non-null.
        if (tutorialManager.getCurrentTutorial() != null) {
            BilliLog.d("LockPresenterImpl", "remove tutorial");
            view.removeTutorial();
        }

        TutorialManager.Tutorial tutorial = tutorialManager.request();
        if (tutorial != null) {
            view.addTutorial(tutorial);
        }
    }

    @Override
    public void onConfigUpdated() {
        updateOfferWallNewIcon();
        updateShortcutWidget();
    }

    @Override
    public void onCreate() {
        updateOfferWallNewIcon();
        updateShortcutWidget();
    }

    @Override
    public void onLanding() {
        // The tutorial is removed only when the manager reports that this step completes it. The
        // manager's current tutorial is then set to null as well as being taken off the view.
        if (tutorialManager.didLanding()) {
            view.removeTutorial();
            tutorialManager.setCurrentTutorial(null);
        }
    }

    @Override
    public void onOfferWallClicked() {
        // Clearing the stored flag keeps the badge hidden on later refreshes, whatever the due
        // timestamp is.
        preference.setCanShowOfferWallNewIcon(false);
        view.hideOfferWallNewIcon();
        view.showOfferWallActivity();
    }

    @Override
    public void onRolling() {
        if (tutorialManager.didRolling()) {
            view.removeTutorial();
            tutorialManager.setCurrentTutorial(null);
        }
    }

    @Override
    public void onUnlock() {
        if (tutorialManager.didUnlock()) {
            view.removeTutorial();
            tutorialManager.setCurrentTutorial(null);
        }
    }

    @Override
    public void onWeatherClicked() {
        view.showWeatherActivity(weather.getCurrentWeatherTempNum(), weather.getCurrentWeatherType());
    }

    @Override
    public void onResume() {

    }
}
