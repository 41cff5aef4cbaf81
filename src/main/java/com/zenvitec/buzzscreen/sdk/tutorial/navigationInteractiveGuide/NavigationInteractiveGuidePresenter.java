/*
 * Runs a navigation tutorial across the None, FirstScreen, Contents, Landing, Unlock and Done
 * states, resuming from the step saved in the preference helper. Swipe, landing and unlock
 * callbacks advance currentState, save progress through markStepDone, redraw through
 * showCurrentStep and report events to LockerEventTracker. Reaching Unlock also shows an unlock
 * guide. An unlock, or the next button at Unlock or Done, completes the guide. Only the base view
 * is used, so closeButtonClicked, fetchPromotion, imageClicked and the locker setView do nothing.
 */
package com.zenvitec.buzzscreen.sdk.tutorial.navigationInteractiveGuide;

import com.zenvitec.buzzscreen.sdk.tracker.EventType;
import com.zenvitec.buzzscreen.sdk.tracker.LockerEventTracker;
import com.zenvitec.buzzscreen.sdk.tutorial.BaseInteractiveGuideContract;
import com.zenvitec.buzzscreen.sdk.tutorial.InteractiveGuideAnimationType;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerInteractiveGuideContract;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerInteractiveGuideListener;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerInteractiveGuidePreferenceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationInteractiveGuidePresenter implements BaseInteractiveGuideContract.Presenter, LockerInteractiveGuideContract.Presenter {
    public static final String TAG = "NavigationInteractiveGuidePresenter";

    private BaseInteractiveGuideContract.View baseView;
    private LockerInteractiveGuideListener listener;

    private final LockerInteractiveGuidePreferenceHelper preferenceHelper;
    private final List animationTypes;

    private NavigationInteractiveGuideState currentState;

    public NavigationInteractiveGuidePresenter(LockerInteractiveGuidePreferenceHelper preferenceHelper,
                                               List<InteractiveGuideAnimationType> animationTypes) {
        this.preferenceHelper = preferenceHelper;
        // A saved FirstScreen or Contents resumes at Landing, and a saved Landing or Unlock
        // resumes at Unlock.
        this.currentState = resolveState(NavigationInteractiveGuideState.valueOf(preferenceHelper.getStep()));
        this.animationTypes = animationTypes;
    }

    // Maps the last completed step to the step that should be shown next.
    private NavigationInteractiveGuideState resolveState(NavigationInteractiveGuideState step) {
        NavigationInteractiveGuideState state;
        switch (step) {
            case None:
                state = NavigationInteractiveGuideState.FirstScreen;
                break;
            case FirstScreen:
            case Contents:
                state = NavigationInteractiveGuideState.Landing;
                break;
            case Landing:
            case Unlock:
                state = NavigationInteractiveGuideState.Unlock;
                break;
            case Done:
                state = NavigationInteractiveGuideState.Done;
                break;
            default:
                state = NavigationInteractiveGuideState.FirstScreen;
        }
        return state;
    }

    private Map createResultMap(String result) {
        // Passing 0 means "no step", because createParams keeps only positive steps.
        return createParams(result, 0);
    }

    private Map createParams(String result, int step) {
        Map params = new HashMap();

        if (result != null) {
            params.put("result", result);
        }

        if (step > 0) {
            params.put("step", step);
        }

        return params;
    }

    /**
     * Raises the saved step but never lowers it. The listener hears about every call.
     */
    private void markStepDone(int step) {
        if (step > this.preferenceHelper.getStep()) {
            this.preferenceHelper.setStep(step);
        }

        if (this.listener != null) {
            this.listener.onInteractiveGuideStepDone(step);
        }
    }

    @Override
    public void closeButtonClicked() {

    }

    @Override
    public void complete() {
        // Hides the unlock guide and removes the view before saving the completed flag and
        // notifying the listener, so baseView must be set.
        this.baseView.hideUnlockGuide();
        this.baseView.removeGuideView();
        this.preferenceHelper.setCompleted(true);
        if (this.listener != null) {
            this.listener.onInteractiveGuideComplete();
        }
    }

    @Override
    public void fetchPromotion() {

    }

    @Override
    public void recordStart() {
        // Stores the start hour only at FirstScreen and only if none is recorded yet (0).
        if (this.currentState == NavigationInteractiveGuideState.FirstScreen
                && this.preferenceHelper.getStartedAtInHour() == 0) {
            this.preferenceHelper.setStartedAtInHour();
        }
    }

    @Override
    public InteractiveGuideAnimationType getHandAnimationType(int position) {
        return (InteractiveGuideAnimationType)this.animationTypes.get(position);
    }

    @Override
    public void imageClicked() {

    }

    @Override
    public void nextButtonClicked() {
        // The current step is marked done before branching, even for None.
        this.markStepDone(this.currentState.getValue());
        switch (this.currentState) {
            case None:
                this.currentState = this.currentState.nextState();
                break;
            // FirstScreen and Contents only move the view here; currentState changes when
            // onContentSelected or onFirstScreenSelected fires.
            case FirstScreen:
                this.baseView.goToContents();
                this.trackEvent("swipe_up", this.createResultMap("skip"));
                break;
            case Contents:
                this.baseView.goToFirstScreen();
                this.trackEvent("swipe_down", this.createResultMap("skip"));
                break;
            case Landing:
                this.currentState = this.currentState.nextState();
                this.showCurrentStep();
                this.trackEvent("landing", this.createResultMap("skip"));
                break;
            // Unlock and Done both advance the state and then finish the guide.
            case Unlock:
            case Done:
                this.currentState = this.currentState.nextState();
                this.complete();
        }

    }

    public void onContentSelected() {
        if (this.currentState == NavigationInteractiveGuideState.FirstScreen) {
            this.markStepDone(this.currentState.getValue());
            this.trackEvent("swipe_up",this.createResultMap("action"));
            this.currentState = this.currentState.nextState();
            this.showCurrentStep();
        }

    }

    public void onFirstScreenSelected() {
        // Acts only at Contents; returning to the first screen from any other state is ignored.
        if (this.currentState == NavigationInteractiveGuideState.Contents) {
            this.markStepDone(this.currentState.getValue());
            this.currentState = this.currentState.nextState();
            this.showCurrentStep();
            this.trackEvent("swipe_down",this.createResultMap("action"));
        }

    }

    public void onLanding(boolean isAd) {
        // Landings outside the Landing step are neither tracked nor advance the guide.
        if (this.currentState == NavigationInteractiveGuideState.Landing) {
            this.markStepDone(this.currentState.getValue());
            this.trackEvent("landing",this.createParams("action", this.currentState.getValue() + 1));
            this.currentState = this.currentState.nextState();
            this.showCurrentStep();
        }

    }

    public void onLandingClosed() {
    }

    public void onUnlock() {
        // Every unlock is tracked, but only Unlock or Done completes the guide.
        this.trackEvent("unlock", this.createParams("action", this.currentState.getValue() + 1));
        if (this.currentState == NavigationInteractiveGuideState.Unlock || this.currentState == NavigationInteractiveGuideState.Done) {
            this.markStepDone(this.currentState.getValue());
            this.complete();
        }
    }

    @Override
    public void setListener(LockerInteractiveGuideListener listener) {
        this.listener = listener;
    }

    @Override
    public void setView(BaseInteractiveGuideContract.View view) {
        this.baseView = view;
    }

    @Override
    public void setView(LockerInteractiveGuideContract.View view) {
    }

    /**
     * Landings are always consumed and unlocks never are, whatever the state.
     */
    public boolean shouldConsumeLanding() {
        return true;
    }

    public boolean shouldConsumeUnlock() {
        return false;
    }

    @Override
    public void showCurrentStep() {
        // Done has no step view, yet it is still tracked below as its own "stepN" event.
        if (this.currentState != null && this.currentState != NavigationInteractiveGuideState.Done) {
            this.baseView.showStep(this.currentState.getValue());
        }

        if (this.currentState == NavigationInteractiveGuideState.Unlock) {
            this.baseView.showUnlockGuide();
        }

        this.trackEvent("step" + (this.currentState.getValue() + 1), null);
    }

    public void trackEvent(String label, Map<String, Object> params) {
        LockerEventTracker.trackEvent(EventType.TUTORIAL, label, params);
    }

    @Override
    public void updateAndShowStep() {
        this.showCurrentStep();
    }
}
