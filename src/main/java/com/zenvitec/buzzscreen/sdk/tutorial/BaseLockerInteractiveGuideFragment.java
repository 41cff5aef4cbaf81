/*
 * Base fragment for an interactive lockscreen guide that acts as the View of a presenter and
 * interactor pair. Lifecycle and lockscreen events go to the presenter, and the presenter's
 * commands return through the View methods, which act through the interactor. The presenter must
 * be set with setPresenter, or supplied by a LockerDependencyInjection activity, before onCreate.
 * The interactor is set separately, and most commands skip their work while it is null.
 */
package com.zenvitec.buzzscreen.sdk.tutorial;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvitec.LockerDependencyInjection;
import com.zenvitec.buzzscreen.sdk.cardview.LockCardViewFragment;

import java.util.List;

public abstract class BaseLockerInteractiveGuideFragment extends Fragment implements BaseInteractiveGuideContract.View {
    public static final String TAG = "BaseLockerInteractiveGuideFragment";
    private BaseInteractiveGuideContract.Presenter presenter;
    private BaseInteractiveGuideContract.Interactor interactor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // A presenter set beforehand wins, and the activity is asked only when none was set. If
        // neither supplies one, recordStart throws a NullPointerException.
        if (presenter == null && activity instanceof LockerDependencyInjection) {
            setPresenter(((LockerDependencyInjection)activity).getBaseInteractiveGuidePresenter());
        }
        presenter.recordStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the shown step reflects any state changed while paused.
        presenter.updateAndShowStep();
    }

    @Override
    public void showStep(int step) {

    }

    boolean isAttachedAndVisible() {
        return getActivity() != null && isVisible();
    }

    public void onLanding(boolean landedBeforeUnlock) {
        presenter.onLanding(landedBeforeUnlock);
    }

    @Override
    public boolean tryConsumeLanding(boolean landedBeforeUnlock) {
        // Consumes the landing only when the presenter wants it and the guide is on screen.
        // Returning false leaves the event to the caller, whereas onLanding forwards without these
        // checks.
        boolean interactiveLanding = presenter.shouldConsumeLanding() && isAttachedAndVisible();
        if (interactiveLanding) {
            presenter.onLanding(landedBeforeUnlock);
        }
        return interactiveLanding;
    }

    public void onUnlock() {
        presenter.onUnlock();
    }

    @Override
    public boolean tryConsumeUnlock() {
        // Same gate as tryConsumeLanding, applied to unlocks.
        boolean interactiveUnlock = presenter.shouldConsumeUnlock() && isAttachedAndVisible();
        if (interactiveUnlock) {
            presenter.onUnlock();
        }
        return interactiveUnlock;
    }

    public void onFirstScreenSelected() {
        presenter.onFirstScreenSelected();
    }

    public void onContentSelected() {
        presenter.onContentSelected();
    }

    public void onLandingClosed() {
        presenter.onLandingClosed();
    }

    @Override
    public void showUnlockGuide() {
        // Like hideUnlockGuide and landing(String), this calls the interactor without a null
        // check, so setInteractor must have run first.
        interactor.prepareLockscreenForTutorial(TutorialStep.Unlock);
    }

    @Override
    public void hideUnlockGuide() {
        interactor.unprepareLockscreenForTutorial(TutorialStep.Unlock);
    }

    protected void proceedToNextStep(){ presenter.nextButtonClicked();}

    protected void close(){ presenter.closeButtonClicked();}

    @Override
    public void landing(String landingUrl) {
        interactor.landing(landingUrl);
    }

    @Override
    public void unlock() {
        if (interactor != null) {
            interactor.unlock();
        }
    }

    @Override
    public void landing() {
        if (interactor != null) {
            interactor.prepareLockscreenForTutorial(TutorialStep.Landing);
            interactor.landingCurrentCampaign();
        }
    }

    @Override
    public boolean isLandingGoingOn() {
        // Needs an attached activity. Landing counts as ongoing when the fragment just before the
        // last one is a LockCardViewFragment. For example, [Home, LockCardViewFragment, guide]
        // gives true, and a list of one fragment gives false.
        List<Fragment> backgroundFragments = getActivity().getSupportFragmentManager().getFragments();
        if (backgroundFragments.size() > 1) {
            Fragment backgroundFragment = backgroundFragments.get(backgroundFragments.size() - 2);
            return backgroundFragment instanceof LockCardViewFragment;
        }

        return false;
    }

    @Override
    public void ensureVisibility() {
        // Attaches to the lockscreen only when the guide is detached or hidden.
        if (!isAttachedAndVisible()) {
            if (interactor != null) {
                interactor.attachToLockscreen(this);
            }
        }
    }

    @Override
    public void removeGuideView() {
        if (interactor != null) {
            interactor.detachFromLockscreen(this);
        }
    }

    @Override
    public void dismissLanding() {
        if (interactor != null) {
            interactor.clearLockscreen();
        }
    }

    @Override
    public void goToFirstScreen() {
        if (interactor != null) {
            // Page 0 is the first lockscreen page, and goToContents selects page 1.
            interactor.selectPage(0);
        }
    }

    @Override
    public void goToContents() {
        if (interactor != null) {
            interactor.selectPage(1);
        }
    }

    protected void completeInteractiveGuide() {
        presenter.complete();
    }

    public void setPresenter(BaseInteractiveGuideContract.Presenter presenter) {
        this.presenter = presenter;
        // Registers this fragment as the presenter's view, so the presenter can call back into it.
        presenter.setView(this);
    }

    public void setInteractor(BaseInteractiveGuideContract.Interactor interactor) {
        this.interactor = interactor;
    }

    protected BaseInteractiveGuideContract.Presenter getPresenter() {
        return this.presenter;
    }
}
