/*
 * Declares the contract behind custom preview messages: fetching and storing a config for a unit,
 * recording when it was last updated and last shown, and keeping daily and total impression and
 * click counters plus frequency-capping state. Some checks, such as canShowCustomPreviewMessage
 * and isValidPeriodAndTime, take the current time from the caller as an argument.
 */
package com.zenvitec.buzzad.benefit.pop.preview.domain;

import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig;

public interface CustomPreviewMessageRepository {
    CustomPreviewMessageConfig getCustomPreviewMessageConfig();

    /**
     * The result arrives through the listener rather than a return value. OnFetchedListener
     * declares only onSuccess, so this contract defines no failure callback.
     */
    void fetchConfig(String unitId, OnFetchedListener onFetchedListener);

    void saveConfig(CustomPreviewMessageConfig config);

    CustomPreviewMessageConfig loadConfig();

    boolean shouldUpdate();

    void saveLastUpdatedTime(long value);

    long loadLastUpdatedTime();

    boolean canShowCustomPreviewMessage(long now);

    void saveLastShownTime(long now);

    long loadLastShownTime();

    boolean isValidPeriodAndTime(long timeInSeconds, CustomPreviewMessageConfig config);

    void resetFrequencyCappingCountIfNeeded();

    void increaseDailyImpressionCount();

    void increaseDailyClickCount();

    void increaseImpressionCount();

    void increaseClickCount();

    void resetDailyImpressionCount();

    void resetDailyClickCount();

    void resetDailyFrequencyCappingCount();

    void resetFrequencyCappingCount();

    long loadLastFrequencyCappingUpdatedTime();

    void updateLastFrequencyCappingUpdatedTime();

    void resetLastFrequencyCappingUpdatedTime();

    String getMessage();

    String getIconUrl();

    String getLandingUrl();

    long loadTotalImpressionCount();

    void increaseTotalImpressionCount();

    void resetTotalImpressionCount();

    long loadTotalClickCount();

    void increaseTotalClickCount();

    void resetTotalClickCount();

    long loadDailyImpressionCount();

    long loadDailyClickCount();

    interface OnFetchedListener {
        void onSuccess(CustomPreviewMessageConfig config);
    }
}
