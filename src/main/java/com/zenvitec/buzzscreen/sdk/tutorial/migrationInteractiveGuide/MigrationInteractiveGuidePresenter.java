/*
 * Runs a lock-screen tutorial through the FirstScreen, Contents, Unlock and LandingAd steps,
 * starting one step past the progress saved in the preference helper. User callbacks (next button,
 * content swipe, landing, unlock) move currentState forward, save progress through markStepDone
 * and redraw through showCurrentStep. Most actions are also reported to LockerEventTracker under
 * the TUTORIAL event type. The two views and the listener are injected after construction, so
 * setView must run before any callback that touches a view. fetchPromotion fills the LandingAd
 * description asynchronously, with reward text carrying the promotion amount or with default text.
 */
package com.zenvitec.buzzscreen.sdk.tutorial.migrationInteractiveGuide;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.promotion.domain.model.Promotion;
import com.zenvitec.buzzscreen.sdk.promotion.domain.usecase.FetchWelcomePromotionUsecase;
import com.zenvitec.buzzscreen.sdk.promotion.presentation.mapper.PromotionMapper;
import com.zenvitec.buzzscreen.sdk.promotion.presentation.model.PromotionModel;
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

public class MigrationInteractiveGuidePresenter implements BaseInteractiveGuideContract.Presenter, LockerInteractiveGuideContract.Presenter {
    public static final String TAG = "MigrationInteractiveGuidePresenter";

    private BaseInteractiveGuideContract.View baseView;
    private LockerInteractiveGuideContract.View lockerView;
    private LockerInteractiveGuideListener listener;

    private final LockerInteractiveGuidePreferenceHelper preferenceHelper;
    /**
     * Raw list read by getHandAnimationType, which casts each element back to
     * InteractiveGuideAnimationType.
     */
    private final List animationTypes;
    private final FetchWelcomePromotionUsecase fetchWelcomePromotionUsecase;
    private final PromotionMapper promotionMapper;
    /**
     * Keyed by step; a reward text may hold the "__reward__" placeholder, which fetchPromotion
     * replaces with the promotion amount.
     */
    private final Map<MigrationInteractiveGuideState, String> rewardDescriptions;
    private final Map<MigrationInteractiveGuideState, String> defaultDescriptions;

    private MigrationInteractiveGuideState currentState;
    /**
     * Set only by closeButtonClicked and never cleared. Once set, it silences the "landing" and
     * "unlock" events and makes shouldConsumeLanding return false.
     */
    private boolean isClosed;

    public MigrationInteractiveGuidePresenter(LockerInteractiveGuidePreferenceHelper preferenceHelper,
                                              List<InteractiveGuideAnimationType> animationTypes,
                                              FetchWelcomePromotionUsecase fetchWelcomePromotionUsecase,
                                              PromotionMapper promotionMapper,
                                              Map<MigrationInteractiveGuideState, String> rewardDescriptions,
                                              Map<MigrationInteractiveGuideState, String> defaultDescriptions) {
        this.preferenceHelper = preferenceHelper;
        // Resumes one step past the saved progress: a saved Contents resumes at Unlock, while a
        // saved Unlock or LandingAd both resume at LandingAd.
        this.currentState = resolveState(MigrationInteractiveGuideState.valueOf(preferenceHelper.getStep()));
        this.animationTypes = animationTypes;
        this.isClosed = false;
        this.rewardDescriptions = rewardDescriptions;
        this.defaultDescriptions = defaultDescriptions;
        this.promotionMapper = promotionMapper;
        this.fetchWelcomePromotionUsecase = fetchWelcomePromotionUsecase;
    }

    // Maps the last completed step to the step that should be shown next.
    private MigrationInteractiveGuideState resolveState(MigrationInteractiveGuideState step) {
        MigrationInteractiveGuideState state;
        switch(step) {
            case FirstScreen:
                state = MigrationInteractiveGuideState.Contents;
                break;
            case Contents:
                state = MigrationInteractiveGuideState.Unlock;
                break;
            case Unlock:
            case LandingAd:
                state = MigrationInteractiveGuideState.LandingAd;
                break;
            // Any other stored state restarts the guide at FirstScreen.
            default:
                state = MigrationInteractiveGuideState.FirstScreen;
        }
        return state;
    }

    private Map createResultMap(String result) {
        return createParams(result, null);
    }

    /**
     * A null result or step leaves its key out, so createResultMap yields a map holding only
     * "result".
     */
    private Map createParams(String result, Integer step) {
        Map params = new HashMap();

        if (result != null) {
            params.put("result", result);
        }

        if (step != null) {
            params.put("step", step);
        }

        return params;
    }

    /**
     * Stored progress only ever rises: a step at or below the saved value is not written back. The
     * listener is still told on every call.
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
        // Only tracks and flags the close. The guide view stays until complete runs.
        trackEvent("exit", createResultMap("close"));
        this.isClosed = true;
    }

    @Override
    public void complete() {
        // The listener is notified before the view is removed, and baseView must already be set.
        if (this.listener != null) {
            this.listener.onInteractiveGuideComplete();
        }

        this.baseView.removeGuideView();
    }

    @Override
    public void fetchPromotion() {
        // Both callbacks write to lockerView, so it must be set before the request returns.
        fetchWelcomePromotionUsecase.execute(new RequestCallback<Promotion>() {
            @Override
            public void onSuccess(Promotion payload) {
                handlePromotion(payload);
            }

            @Override
            public void onFailure(Throwable throwable) {
                lockerView.setDescriptionForStep(MigrationInteractiveGuideState.LandingAd.getValue(), defaultDescriptions.get(MigrationInteractiveGuideState.LandingAd));
            }

            private void handlePromotion(Promotion promotion) {
                MigrationInteractiveGuideState step = MigrationInteractiveGuideState.LandingAd;
                // A missing promotion or a zero amount falls back to the default LandingAd text.
                if (promotion == null || promotion.getAmount() == 0) {
                    lockerView.setDescriptionForStep(step.getValue(), defaultDescriptions.get(step));
                    return;
                }

                PromotionModel promotionModel = promotionMapper.transform(promotion);

                // The amount comes from the mapped model: a reward text "Earn __reward__" with
                // amount 50 shows "Earn 50". If no reward text is configured, nothing is set.
                String rewardDescription = rewardDescriptions.get(step);
                if (rewardDescription != null){
                    lockerView.setDescriptionForStep(step.getValue(), rewardDescription
                            .replace("__reward__", String.valueOf(promotionModel.getAmount())));
                }
            }
        });
    }

    @Override
    public void recordStart() {

    }

    @Override
    public InteractiveGuideAnimationType getHandAnimationType(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from List.get.
        return (InteractiveGuideAnimationType)this.animationTypes.get(position);
    }

    @Override
    public void imageClicked() {
        // Image taps are ignored unless the guide is at LandingAd and a landing URL is stored.
        if (this.currentState == MigrationInteractiveGuideState.LandingAd && this.preferenceHelper.getLandingUrl() != null) {
            this.baseView.landing(this.preferenceHelper.getLandingUrl());
            this.trackEvent("landing_with_url", createResultMap("creative"));
            this.complete();
        }

    }

    @Override
    public void nextButtonClicked() {
        // For FirstScreen and Unlock this only drives the view; currentState moves later, in
        // onContentSelected or onUnlock. Contents advances at once through onLanding(false).
        switch (this.currentState) {
            case FirstScreen:
                this.baseView.goToContents();
                this.trackEvent("swipe_up", createResultMap("next"));
                break;
            case Contents:
                this.onLanding(false);
                this.trackEvent("landing", createResultMap("next"));
                break;
            case Unlock:
                this.baseView.unlock();
                this.trackEvent("unlock", createResultMap("next"));
                break;
            case LandingAd:
                // LandingAd completes the guide even when no landing URL is stored.
                if (this.preferenceHelper.getLandingUrl() != null) {
                    baseView.landing(this.preferenceHelper.getLandingUrl());
                }
                this.trackEvent("landing_with_url", createResultMap("next"));
                this.complete();
                break;
            default:
                break;
        }

    }

    public void onContentSelected() {
        if (this.currentState == MigrationInteractiveGuideState.FirstScreen) {
            this.markStepDone(this.currentState.getValue());
            if (this.currentState.getValue() < MigrationInteractiveGuideState.Contents.getValue()) {
                this.trackEvent("swipe_up", createResultMap("action"));
                this.currentState = this.currentState.nextState();
                this.showCurrentStep();
            }
        }

    }

    public void onFirstScreenSelected() {
    }

    @Override
    public void onLanding(boolean isAd) {
        if (!this.isClosed) {
            // The step is reported one-based (value + 1), matching the "stepN" labels sent by
            // showCurrentStep.
            this.trackEvent("landing", createParams("action", this.currentState.getValue() + 1));
        }

        // Only the Contents step advances on landing; in any other state the landing is only
        // tracked.
        if (this.currentState == MigrationInteractiveGuideState.Contents) {
            this.markStepDone(this.currentState.getValue());
            this.currentState = this.currentState.nextState();
            if (this.baseView != null) {
                this.baseView.ensureVisibility();
            }

            this.showCurrentStep();
        }

    }

    public void onLandingClosed() {
    }

    public void onUnlock() {
        if (!this.isClosed) {
            this.trackEvent("unlock", createParams("action", this.currentState.getValue() + 1));
        }

        // Unlocks outside the Unlock step are tracked but do not advance the guide.
        if (this.currentState == MigrationInteractiveGuideState.Unlock) {
            this.markStepDone(this.currentState.getValue());
            this.currentState = this.currentState.nextState();
            this.showCurrentStep();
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
        this.lockerView = view;
    }

    /**
     * Landings are consumed until the user closes the guide.
     */
    public boolean shouldConsumeLanding() {
        return !this.isClosed;
    }

    /**
     * Unlocks are consumed only while the Unlock step is showing.
     */
    public boolean shouldConsumeUnlock() {
        return this.currentState == MigrationInteractiveGuideState.Unlock;
    }

    @Override
    public void showCurrentStep() {
        if (this.currentState != null) {
            this.baseView.showStep(this.currentState.getValue());
            // A start hour of 0 means none is recorded yet, so the hour is stored only the first
            // time LandingAd is shown.
            if (this.currentState == MigrationInteractiveGuideState.LandingAd && this.preferenceHelper.getStartedAtInHour() == 0L) {
                this.preferenceHelper.setStartedAtInHour();
            }

            Map params = new HashMap();
            params.put("duration_in_hour", this.preferenceHelper.getDurationInHour());
            // The label is one-based: a state with value 0 is tracked as "step1".
            this.trackEvent("step" + (this.currentState.getValue() + 1), params);
        }

    }

    public void trackEvent(String label, Map<String, Object> params) {
        LockerEventTracker.trackEvent(EventType.TUTORIAL, label, params);
    }

    @Override
    public void updateAndShowStep() {
        this.showCurrentStep();
    }
}
