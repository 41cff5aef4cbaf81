/*
 * Connects three parts of the interactive guide. The presenter tracks the guide's steps and tells
 * the View which step to show. The View asks the presenter whether the guide should consume a
 * landing or an unlock before it acts on it. The View then works on the hosting lock screen
 * through the Interactor: attaching and detaching itself, landing, selecting pages, unlocking, and
 * preparing or unpreparing the lock screen for a TutorialStep.
 */
package com.zenvitec.buzzscreen.sdk.tutorial;

/**
 * Contract between the interactive guide fragment (View), its presenter and the lock screen that
 * hosts it (Interactor).
 */
public interface BaseInteractiveGuideContract {

    interface View {
        void showStep(int step);

        boolean tryConsumeLanding(boolean landedBeforeUnlock);

        boolean tryConsumeUnlock();

        void showUnlockGuide();

        void hideUnlockGuide();

        /**
         * There are two overloads, one with an explicit landing URL and one without. They
         * correspond to the Interactor's landing(String) and landingCurrentCampaign().
         */
        void landing(String landingUrl);

        void landing();

        void unlock();

        boolean isLandingGoingOn();

        void ensureVisibility();

        void removeGuideView();

        void dismissLanding();

        void goToFirstScreen();

        void goToContents();
    }

    interface Presenter {
        void setView(View view);

        void setListener(LockerInteractiveGuideListener listener);

        void recordStart();

        void updateAndShowStep();

        void showCurrentStep();

        void onLanding(boolean isAd);

        void onUnlock();

        void onFirstScreenSelected();

        void onContentSelected();

        void onLandingClosed();

        boolean shouldConsumeLanding();

        boolean shouldConsumeUnlock();

        void nextButtonClicked();

        void closeButtonClicked();

        void complete();
    }

    interface Interactor {
        void attachToLockscreen(View view);

        void detachFromLockscreen(View view);

        void clearLockscreen();

        void landing(String landingUrl);

        void landingCurrentCampaign();

        /**
         * Both this method and unprepareLockscreenForTutorial take a TutorialStep, so the same
         * step value is passed to both of them.
         */
        void prepareLockscreenForTutorial(TutorialStep tutorialStep);

        void unprepareLockscreenForTutorial(TutorialStep tutorialStep);

        void selectPage(int index);

        void unlock();
    }
}
