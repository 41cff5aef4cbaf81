/*
 * Decides which lock-screen tutorial to show and records tutorial progress in BilliPreference.
 * request computes a Tutorial from stored flags and timestamps and keeps it as currentTutorial.
 * didUnlock, didLanding and didRolling then mark their action done and, while an onboarding
 * tutorial is current, advance the stored onboarding step. Once onboarding has a completion time,
 * reminders come from the actions still undone, and when none remain a stored flag stops all
 * further tutorials.
 */
package com.zenvitec.adhours.lockscreen;

import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.TimeUtil;

public class TutorialManager {
    BilliApp app;

    BilliPreference preference;

    static final String TAG = TutorialManager.class.getName();

    public static final int STEP_MAX = 3;

    /**
     * Set only by request or setCurrentTutorial; while it is null the did methods still record
     * their action but return false.
     */
    Tutorial currentTutorial = null;

    /**
     * 온보딩이 끝나지 않았으면 현재 단계의 온보딩 튜토리얼,
     * 끝났으면 2일이 지난 뒤 아직 완료하지 않은 동작의 리마인드 튜토리얼.
     * @return 보여줄 튜토리얼, 없으면 null
     */
    private Tutorial decideTutorial() {
        BilliLog.d(TAG, "decideTutorial");

        if (isAllTutorialCompleted()) {
            BilliLog.d(TAG, "all completed");
            return null;
        }

        Tutorial tutorial = null;

        // Onboarding counts as finished once lock guide 3 is no longer shown. The completion time
        // is stamped only the first time, because a non-zero stored value skips this branch.
        if(getOnBoardingCompleteTime() == 0 && isLockGuide3Hidden()) {
            preference.setOnBoardingCompleteTime(TimeUtil.getCurrentTimestamp());
        }

        final int onboardingCompleteTime = getOnBoardingCompleteTime();

        BilliLog.d(TAG, "onBoardingCompleteTime : " + Integer.toString(onboardingCompleteTime));

        // A zero time means onboarding is still running: steps 1, 2 and 3 map to rolling, unlock
        // and landing, and any other step value leaves the result null.
        if (onboardingCompleteTime == 0) {
            switch (getOnboardingStep()) {
                case 1:
                    tutorial = new Tutorial(Tutorial.Type.ONBORDING, Tutorial.Action.ROLLING);
                    break;
                case 2:
                    tutorial = new Tutorial(Tutorial.Type.ONBORDING, Tutorial.Action.UNLOCK);
                    break;
                case 3:
                    tutorial = new Tutorial(Tutorial.Type.ONBORDING, Tutorial.Action.LANDING);
                    break;
            }
        } else {
            // For example, with a stored time of 1,000,000 the bound is 1,000,000 + 172,800 =
            // 1,172,800. Reminders start only once the current timestamp exceeds that, and until
            // then the method returns null.
            if (TimeUtil.getCurrentTimestamp() > onboardingCompleteTime + 86400 * 2) {
                // 온보딩 날짜 체크
                if (!isActionCompleted(Tutorial.Action.UNLOCK)) {
                    // The checks run in the fixed order unlock, landing, rolling, and the first
                    // undone action becomes the reminder, whereas onboarding starts with rolling.
                    tutorial = new Tutorial(Tutorial.Type.REMIND, Tutorial.Action.UNLOCK);
                } else if (!isActionCompleted(Tutorial.Action.LANDING)) {
                    tutorial = new Tutorial(Tutorial.Type.REMIND, Tutorial.Action.LANDING);
                } else if (!isActionCompleted(Tutorial.Action.ROLLING)) {
                    tutorial = new Tutorial(Tutorial.Type.REMIND, Tutorial.Action.ROLLING);
                } else {
                    // 모든 동작을 완료했으면 이후에는 튜토리얼을 보여주지 않음
                    completeAllTutorials();
                    return null;
                }
            }
        }

        return tutorial;
    }

    private int getOnBoardingCompleteTime() {
        return preference.getOnBoardingCompleteTime();
    }

    private int getOnboardingStep() {
        return preference.getOnboardingStep();
    }

    private void goOnboardingToNextStep() {
        BilliLog.d(TAG, "goOnbordingToNextStep");
        preference.setOnboardingToNextStep();

        // The step is read back after advancing; it exceeds STEP_MAX (3) on the advance out of
        // step 3, and only then is onboarding completion tracked.
        if (preference.getOnboardingStep() > STEP_MAX) {
            app.tracker.trackingOnboardingTutorialCompleted();
        }
    }

    /**
     * Reads the per-action flag that the matching did method sets.
     */
    private boolean isActionCompleted(Tutorial.Action action) {
        switch (action) {
            case UNLOCK:
                return preference.isUnlockCompleted();
            case LANDING:
                return preference.isLandingCompleted();
            case ROLLING:
                return preference.isRollingCompleted();
        }

        return false;
    }

    private boolean isAllTutorialCompleted() {
        return preference.isAllTutorialCompleted();
    }

    /**
     * Negated so that true means the guide is no longer shown, which is the signal decideTutorial
     * uses to stamp the onboarding completion time.
     */
    private boolean isLockGuide3Hidden() {
        return !preference.isShowLockGuide3();
    }

    private void completeAllTutorials() {
        preference.setIsAllTutorialCompleted(true);
    }

    public TutorialManager(BilliApp app, BilliPreference preference) {
        this.app = app;
        this.preference = preference;
    }

    /**
     * Records landing as done even with no current tutorial, so a later reminder skips it. Returns
     * true whenever a tutorial is current, and for an onboarding tutorial also advances the step.
     */
    public boolean didLanding() {
        BilliLog.d(TAG, "didLanding");

        preference.setIsLandingCompleted(true);

        if (currentTutorial == null) {
            return false;
        }

        switch (currentTutorial.getType()) {
            case ONBORDING:
                goOnboardingToNextStep();
                return true;
            case REMIND:
                return true;
        }

        return false;
    }

    /**
     * Same flow as didLanding, for the rolling action.
     */
    public boolean didRolling() {
        BilliLog.d(TAG, "didRolling");

        preference.setIsRollingCompleted(true);

        if (currentTutorial == null) {
            return false;
        }

        switch (currentTutorial.getType()) {
            case ONBORDING:
                goOnboardingToNextStep();
                return true;
            case REMIND:
                return true;
        }

        return false;
    }

    /**
     * Same flow as didLanding, for the unlock action.
     */
    public boolean didUnlock() {
        BilliLog.d(TAG, "didUnlock");

        preference.setIsUnlockCompleted(true);

        if (currentTutorial == null) {
            return false;
        }

        switch (currentTutorial.getType()) {
            case ONBORDING:
                goOnboardingToNextStep();
                return true;
            case REMIND:
                return true;
        }

        return false;
    }

    public Tutorial getCurrentTutorial() {
        return currentTutorial;
    }

    /**
     * Recomputes from stored state on every call and may write the completion time or the
     * all-completed flag on the way. It replaces currentTutorial even with null, so did calls
     * after a null result return false.
     */
    public Tutorial request() {
        currentTutorial = decideTutorial();

        if (currentTutorial != null ) {
            BilliLog.d(TAG, String.format("request type:%s, action:%s", currentTutorial.getType().toString(), currentTutorial.getAction().toString()));
        }

        return currentTutorial;
    }

    public void setCurrentTutorial(Tutorial tutorial) {
        currentTutorial = tutorial;
    }

    /**
     * Pairs a Type, onboarding or reminder, with the Action it teaches; both are set only in the
     * constructor here.
     */
    public static class Tutorial {
        Type type;
        Action action;

        public enum Type {
            ONBORDING,
            REMIND
        }

        public enum Action {
            UNLOCK,
            LANDING,
            ROLLING
        }

        public Tutorial(Type type, Action action) {
            this.type = type;
            this.action = action;
        }

        public Action getAction() {
            return action;
        }

        public Type getType() {
            return type;
        }
    }
}
