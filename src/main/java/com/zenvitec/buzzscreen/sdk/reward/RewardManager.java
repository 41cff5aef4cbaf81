/*
 * Grants rewards locally. For a campaign it reads the point amount, checks network connectivity,
 * records the reward through RewardInternalManager and reports the amount to a listener. The three
 * proceed methods differ in the amount they read and in what they record: the base reward count,
 * the landing participation, or both. requestLandingReward also builds PostRewardParams and sends
 * them with PostRewardUseCase asynchronously. It then grants the landing reward locally without
 * waiting for that request.
 */
package com.zenvitec.buzzscreen.sdk.reward;

import android.content.Context;

import kotlin.Unit;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.model.NetworkManager;
import com.zenvitec.buzzscreen.sdk.reward.domain.PostRewardUseCase;
import com.zenvitec.buzzscreen.sdk.reward.domain.model.PostRewardParams;
import com.zenvitec.locker.BuzzLockerManager;

/**
 * 버즈스크린의 자동적립(미션적립, 기본적립)을 담당합니다.
 *
 */

public class RewardManager {
    private final Context context;
    private final NetworkManager networkManager;
    private final PostRewardUseCase postRewardUseCase;
    private final RewardInternalManager rewardInternalManager;
    private final PostRewardParamsBuilder postRewardParamsBuilder;

    public interface RewardResponseListener {
        void onReceived(long campaignId, int point);
        void onError();
    }

    public RewardManager(Context context,
                         NetworkManager networkManager,
                         RewardInternalManager rewardInternalManager,
                         PostRewardUseCase postRewardUseCase,
                         PostRewardParamsBuilder postRewardParamsBuilder) {
        // Keeps the application context so the manager does not hold on to a caller's Activity or
        // other short-lived context.
        this.context = context.getApplicationContext();
        this.networkManager = networkManager;
        this.rewardInternalManager = rewardInternalManager;
        this.postRewardUseCase = postRewardUseCase;
        this.postRewardParamsBuilder = postRewardParamsBuilder;
    }

    public void proceedBaseReward(Campaign campaign, final BuzzLockerManager.OnPointListener listener) {
        BuzzLog.d("RewardManager", "proceedBaseReward");

        if (null == campaign) {
            return;
        }

        int baseReward = campaign.getCalculatedBaseReward();
        // An amount of 0 or less returns without any callback, as a null campaign does above, so
        // the listener may hear nothing at all.
        if (baseReward > 0) {
            // Connectivity is the only check: when connected, the reward is recorded and reported
            // right away, with no server reply involved.
            if (networkManager.isNetworkConnected()) {
                rewardInternalManager.baseRewardReceived();

                if (null != listener) {
                    listener.onReceived(baseReward);
                }
            } else {
                BuzzLog.d("RewardManager", "[landing] network is not connected.");
                if (null != listener) {
                    listener.onError();
                }
            }
        }
    }

    public void proceedLandingReward(Campaign campaign, final BuzzLockerManager.OnPointListener listener) {
        BuzzLog.d("RewardManager", "proceedLandingReward");
        // 비액션 캠페인 랜딩 이후의 리워드 처리 수행
        if (null == campaign) {
            return;
        }

        int reward = campaign.getLandingPointsWithoutActionPoints();
        if (reward > 0) {
            if (networkManager.isNetworkConnected()) {
                // Records only the campaign id as participated for the slot; the automatic reward
                // counter is not changed here.
                rewardInternalManager.landingRewardReceived(campaign.getId());

                if (null != listener) {
                    listener.onReceived(reward);
                }
            } else {
                BuzzLog.d("RewardManager", "[landing] network is not connected.");
                if (null != listener) {
                    listener.onError();
                }
            }
        }
    }

    /**
     * 비액션 캠페인 랜딩 이후의 리워드를 처리하면서 자동적립 수혜도 함께 기록합니다.
     */
    public void proceedLandingRewardWithBaseReward(Campaign campaign, final BuzzLockerManager.OnPointListener listener) {
        BuzzLog.d("RewardManager", "proceedLandingRewardWithBaseReward");
        // 비액션 캠페인 랜딩 이후의 리워드 처리 수행
        if (null == campaign) {
            return;
        }

        int reward = campaign.getLandingPointsWithoutActionPoints();
        if (reward > 0) {
            if (networkManager.isNetworkConnected()) {
                // Records the participation and also counts one automatic reward, which
                // proceedLandingReward does not do.
                rewardInternalManager.rewardReceived(campaign.getId());

                if (null != listener) {
                    listener.onReceived(reward);
                }
            } else {
                BuzzLog.d("RewardManager", "[landing] network is not connected.");
                if (null != listener) {
                    listener.onError();
                }
            }
        }
    }

    public void requestLandingReward(final String unitId,
                                     final Campaign campaign,
                                     final RewardResponseListener responseListener) {
        // The parameters use the impression reward type and the default slot offset from
        // PostRewardParamsBuilder.
        PostRewardParams params = postRewardParamsBuilder.build(
                unitId,
                campaign,
                PostRewardParamsBuilder.RewardType.Impression.getType(),
                PostRewardParamsBuilder.REWARD_DEFAULT_SLOT_OFFSET);
        // The post runs asynchronously. Its success is ignored and failures are only logged, so
        // the local grant below happens whatever the server answers.
        postRewardUseCase.executeAsync(
                params,
                RewardManager::doNothing,
                RewardManager::logError
        );

        // The adapter adds the campaign id to the point amount and passes errors on unchanged;
        // with a null response listener both are dropped.
        proceedLandingReward(campaign, new BuzzLockerManager.OnPointListener() {
            @Override
            public void onReceived(int point) {
                if (responseListener != null) {
                    responseListener.onReceived(campaign.getId(), point);
                }
            }

            @Override
            public void onError() {
                if (responseListener != null) {
                    responseListener.onError();
                }
            }
        });
    }

    /**
     * Returns Unit.INSTANCE so it can be passed where a Unit-returning error callback is expected.
     */
    private static Unit logError(Throwable error) {
        BuzzLog.e("RewardManager", error);
        return Unit.INSTANCE;
    }

    private static void doNothing() { }
}
