package com.zenvitec.buzzscreen.sdk.model.landing;

import android.app.Activity;
import android.os.Handler;

import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.model.SystemLockScreenService;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;
import com.zenvitec.locker.LandingAction;

/**
 * Runs a landing from the lock screen: the system lock screen is dismissed and the listener opens
 * the campaign; the landing action times the visit until the locker resumes, and the slow landing
 * tracker reports a landing page that has not taken over after SLOW_LANDING_TIMEOUT_MS.
 */
public class LandingManager {

    public interface OnLandingListener {
        void onLanding(RollingSession rollingSession);
    }

    public interface SlowLandingListener {
        void onSlowLanding(Campaign campaign);
    }

    private final Activity activity;
    private final LandingAction landingAction;
    private final SlowLandingTracker slowLandingTracker;
    private final SystemLockScreenService lockScreenService;
    private boolean landing;

    public LandingManager(Activity activity, LandingAction landingAction, SlowLandingTracker slowLandingTracker,
                          SystemLockScreenService lockScreenService) {
        this.activity = activity;
        this.landingAction = landingAction;
        this.slowLandingTracker = slowLandingTracker;
        this.lockScreenService = lockScreenService;
    }

    public boolean isLanding() {
        return landing;
    }

    /**
     * A new landing waits until the previous one has ended and the locker is still there.
     */
    public boolean isLandingAvailable() {
        return !landing && !activity.isFinishing();
    }

    public void landing(RollingSession rollingSession, OnLandingListener listener) {
        landing = true;
        lockScreenService.dismissKeyguard();
        listener.onLanding(rollingSession);
    }

    public void resetLandingAction(Campaign campaign) {
        landingAction.reset(campaign);
    }

    public void startLandingAction() {
        landingAction.start();
    }

    /**
     * Called when the locker comes back: the landing has ended.
     */
    public void stopLandingAction() {
        landing = false;
        landingAction.stop();
    }

    public void updateEarlyReturnThreshold(long earlyReturnThreshold) {
        landingAction.updateEarlyReturnThreshold(earlyReturnThreshold);
    }

    public void startSlowLandingTracker(Campaign campaign, SlowLandingListener listener) {
        slowLandingTracker.start(campaign, listener);
    }

    public void stopSlowLandingTracker() {
        slowLandingTracker.stop();
    }

    public static class SlowLandingTracker {
        static final long SLOW_LANDING_TIMEOUT_MS = 5000L;

        private final Handler handler;
        private Runnable pending;

        public SlowLandingTracker(Handler handler) {
            this.handler = handler;
        }

        void start(final Campaign campaign, final SlowLandingListener listener) {
            stop();
            pending = new Runnable() {
                @Override
                public void run() {
                    pending = null;
                    listener.onSlowLanding(campaign);
                }
            };
            handler.postDelayed(pending, SLOW_LANDING_TIMEOUT_MS);
        }

        void stop() {
            if (pending != null) {
                handler.removeCallbacks(pending);
                pending = null;
            }
        }
    }
}
