/*
 * Counts the automatic (base) rewards received in the current period, keeping the count in the
 * receivedCounter field and in preferences along with the period's start time. initAutoReward must
 * run first to load or reset that state. After that, autoRewardReceived bumps the count, and
 * canReceiveImpReward and isAutoRewardReceivedAll compare it with the hourly and base hourly
 * limits from RewardSettings. updateBasePoints starts a new period once the old one has run out
 * and notifies a listener if rewards had been counted.
 */
package com.zenvitec.buzzscreen.sdk.reward;

import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.reward.settings.RewardSettings;
import com.zenvitec.locker.PreferenceHelper;

/**
 * 자동적립/미션적립 관련 로직만 모아놓은 클래스
 *
 */

public class AutoRewardManager {
    private final RewardSettings settings;

    public interface PrefKey {
        String AUTO_REWARD_RECEIVED_COUNTER = "auto_reward_received_counter";
        String LAST_BASE_INIT_TIME = "last_base_init_time";
        String BASE_INIT_PERIOD = "base_init_period";
    }

    /**
     * 초기에 적립금을 받고나서 유무 조사.
     * 1이상의 값이 되는 순간부터 기본 적립금이 적립되었다고 생각함.
     */
    private int receivedCounter = 0;

    public AutoRewardManager(RewardSettings settings) {
        this.settings = settings;
    }

    private int getBaseInitPeriod() {
        return settings.getBaseInitPeriod();
    }

    private void saveReceivedCounter(int autoRewardReceivedCounter) {
        PreferenceHelper.putInt(PrefKey.AUTO_REWARD_RECEIVED_COUNTER, autoRewardReceivedCounter);
    }

    private void resetBaseInit() {
        receivedCounter = 0;
        saveReceivedCounter(0);
        // Starts a new period at the current timestamp and zeroes the count both in memory and in
        // preferences, so the two stay in step.
        saveLastBaseInitTime(TimeUtils.getCurrentTimestamp());
    }

    private void saveLastBaseInitTime(int time) {
        PreferenceHelper.putInt(PrefKey.LAST_BASE_INIT_TIME, time);
    }

    private boolean hasReceivedAutoReward() {
        return receivedCounter != 0;
    }


    private int loadReceivedCounter() {
        return PreferenceHelper.getInt(PrefKey.AUTO_REWARD_RECEIVED_COUNTER, 0);
    }

    private int loadLastBaseInitTime() {
        return PreferenceHelper.getInt(PrefKey.LAST_BASE_INIT_TIME, 0);
    }

    public void autoRewardReceived() {
        receivedCounter++;

        saveReceivedCounter(receivedCounter);
    }

    public boolean canReceiveImpReward() {
        return receivedCounter < settings.getHourlyLimit();
    }

    /**
     * Reads the stored value, not the field. The two match after every write through this class,
     * except saveBaseRewardInfoCommit, which changes only the stored one.
     */
    public int getAutoRewardReceivedCounter() {
        return loadReceivedCounter();
    }

    public int getLastBaseInitTime() {
        return loadLastBaseInitTime();
    }

    public void initAutoReward() {
        int lastBaseInitTime = loadLastBaseInitTime();
        int initPeriod = getBaseInitPeriod();
        // Resets when no start time was ever stored (the default 0) or when the period has run
        // out. For example, with start 1000 and period 3600, now 4600 resets, while now 4599
        // restores the stored count.
        if (lastBaseInitTime <= 0 ||
                TimeUtils.getCurrentTimestamp() >= lastBaseInitTime + initPeriod) {
            resetBaseInit();
        } else {
            receivedCounter = loadReceivedCounter();
        }
    }

    /**
     * Writes both keys in one synchronous commit. The parameter shadows the field, so the
     * in-memory counter keeps its value until initAutoReward reloads it.
     */
    public void saveBaseRewardInfoCommit(int lastBaseInitTime, int receivedCounter) {
        PreferenceHelper.getPreferences().edit()
                .putInt(PrefKey.LAST_BASE_INIT_TIME, lastBaseInitTime)
                .putInt(PrefKey.AUTO_REWARD_RECEIVED_COUNTER, receivedCounter)
                .commit();
    }

    /**
     * 자동 적립금을 모두 받았는지 여부를 반환합니다.
     */
    public boolean isAutoRewardReceivedAll() {
        return receivedCounter >= settings.getBaseHourlyLimit();
    }

    public void updateBasePoints(RewardInternalManager.OnUpdatePointsListener listener) {
        int lastBaseInitTime = loadLastBaseInitTime();
        int initPeriod = getBaseInitPeriod();

        BuzzLog.d("AutoRewardManager", String.format("[updateBasePoints] lastBaseInitTime : %d, %d %d", TimeUtils.getCurrentTimestamp(), lastBaseInitTime, initPeriod));

        // Unlike initAutoReward, this needs a stored start time and uses a strict comparison, so
        // at exactly start plus period nothing is reset here.
        if (lastBaseInitTime > 0 && TimeUtils.getCurrentTimestamp() > lastBaseInitTime + initPeriod) {
            BuzzLog.d("AutoRewardManager", "[updateBasePoints] update");
            // 이전에 받은 적립금이 있었다면 UI 갱신 이벤트가 필요합니다.
            boolean isAutoRewardReceived = hasReceivedAutoReward();
            // The check just above must come before the reset: the reset zeroes the counter, which
            // would always make the check false.
            resetBaseInit();
            if (isAutoRewardReceived && listener != null) {
                listener.onUpdateCurrentCampaignBasePoint();
            }
        }
    }
}
