/*
 * Performs an unlock: it settles the campaign's unlock reward, sends an unlock request with the
 * reward amounts, dismisses the system keyguard, then asks the optional interactor to close the
 * locker. The keyguard and close steps run even for a null campaign, which skips only the reward
 * and request step.
 */
package com.zenvitec.buzzscreen.sdk.model;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.reward.RewardInternalManager;
import com.zenvitec.locker.BuzzLockerManager;
import com.zenvitec.locker.UnlockRequestManager;

public class UnlockManager {
    /**
     * Optional and null until setInteractor is called; while null, unlock dismisses the keyguard
     * but leaves the locker open.
     */
    private Interactor interactor;

    private final SystemLockScreenService lockScreenService;
    private final RewardInternalManager rewardInternalManager;
    private final UnlockRequestManager unlockRequestManager;
    private final NetworkManager networkManager;

    public interface Interactor {
        void finishLocker();
    }

    public UnlockManager(SystemLockScreenService lockScreenService,
                         RewardInternalManager rewardInternalManager, UnlockRequestManager unlockRequestManager,
                         NetworkManager networkManager) {
        this.lockScreenService = lockScreenService;
        this.rewardInternalManager = rewardInternalManager;
        this.unlockRequestManager = unlockRequestManager;
        this.networkManager = networkManager;
    }

    /**
     * The reward is recorded locally only when the unlock reward is positive and the network is
     * up; offline it only logs a warning. For any non-null campaign the unlock request is still
     * sent, even with zero points or no network, and it carries both the unlock and base amounts.
     */
    private void rewardAndRequestUnlock(Campaign campaign, BuzzLockerManager.OnPointListener onPointListener) {
        if (campaign == null) {
            return;
        }

        int pointsToReward = rewardInternalManager.getUnlockReward(campaign);
        int baseReward = rewardInternalManager.getBaseReward(campaign);

        if (pointsToReward > 0) {
            if (networkManager.isNetworkConnected()) {
                rewardInternalManager.rewardReceived(campaign.getId());
            } else {
                BuzzLog.w("UnlockManager", "[unlock] network is not connected.");
            }
        }
        unlockRequestManager.requestUnlock(campaign, pointsToReward, baseReward, "u", onPointListener);
    }

    public void setInteractor(Interactor interactor) {
        this.interactor = interactor;
    }

    public void unlock(Campaign campaign) {
        unlock(campaign, null);
    }

    public void unlock(Campaign campaign, BuzzLockerManager.OnPointListener onPointListener) {
        BuzzLog.d("UnlockManager", "unlock");
        rewardAndRequestUnlock(campaign, onPointListener);

        lockScreenService.dismissKeyguard();

        if (interactor != null) {
            interactor.finishLocker();
        }
    }
}
