/*
 * Keeps one custom preview message config together with the counters and times that cap how often
 * its message is shown, and answers whether it may be shown at a given moment. Reads and writes of
 * the config go to configDataSource, while fetches go through secondaryConfigDataSource, whose
 * success callback replaces the kept config and stamps the time that shouldUpdate measures against
 * the remote update interval. Every counter and time is a Long in stateDataSource under the
 * companion keys.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.repository

import com.zenvitec.buzzad.benefit.pop.preview.data.CustomPreviewMessageConfigDataSource
import com.zenvitec.buzzad.benefit.pop.preview.data.CustomPreviewMessageStateDataSource
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageRepository
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The custom preview message's config (kept by [configDataSource], fetched through
 * [secondaryConfigDataSource]) and its frequency capping: a config caps impressions and clicks per
 * day (dipu, dcpu) and in all (tipu, tcpu); daily counts start again on a new day and all counts on
 * a new config.
 */
class CustomPreviewMessageRepositoryImpl(
    private val configDataSource: CustomPreviewMessageConfigDataSource,
    private val stateDataSource: CustomPreviewMessageStateDataSource,
    private val secondaryConfigDataSource: CustomPreviewMessageConfigDataSource,
    private val remoteConfig: PopRemoteConfig,
) : CustomPreviewMessageRepository {

    override fun getCustomPreviewMessageConfig(): CustomPreviewMessageConfig? = loadConfig()

    /**
     * A fetched config that differs from the kept one starts its counts from zero.
     */
    override fun fetchConfig(unitId: String, onFetchedListener: CustomPreviewMessageRepository.OnFetchedListener) {
        secondaryConfigDataSource.fetchConfig(unitId, object : CustomPreviewMessageRepository.OnFetchedListener {
            override fun onSuccess(config: CustomPreviewMessageConfig) {
                // This comparison needs the old config, so it runs before saveConfig. With nothing
                // kept, the old id is null and is compared against the new id.
                if (loadConfig()?.id != config.id) {
                    resetFrequencyCappingCount()
                    resetDailyFrequencyCappingCount()
                }
                // The config is stored and the fetch time stamped before the caller's listener
                // runs, so a loadConfig or shouldUpdate call from inside that listener already
                // sees the new state.
                saveConfig(config)
                saveLastUpdatedTime(System.currentTimeMillis())
                onFetchedListener.onSuccess(config)
            }
        })
    }

    override fun saveConfig(config: CustomPreviewMessageConfig) = configDataSource.saveConfig(config)

    override fun loadConfig(): CustomPreviewMessageConfig? = configDataSource.loadConfig()

    /**
     * With the default one-hour interval, a config fetched at minute 0 is still kept at minute 59
     * and is due at minute 60. A last-updated time of 0, never stamped, makes the difference huge,
     * so such a config is due at once.
     */
    override fun shouldUpdate(): Boolean =
        loadConfig() == null ||
            System.currentTimeMillis() - loadLastUpdatedTime() >= remoteConfig.customPreviewMessageUpdateInterval

    override fun saveLastUpdatedTime(value: Long) = stateDataSource.saveLong(KEY_LAST_UPDATED_TIME, value)

    override fun loadLastUpdatedTime(): Long = stateDataSource.loadLong(KEY_LAST_UPDATED_TIME)

    /**
     * Within the config's dates and hours, under its caps, and not shown again before the pop's
     * minimum interval has passed.
     */
    override fun canShowCustomPreviewMessage(now: Long): Boolean {
        val config = loadConfig() ?: return false
        // This runs first so that counts from an earlier day are zeroed before the daily caps are
        // read.
        resetFrequencyCappingCountIfNeeded()
        val lastShown = loadLastShownTime()
        // The period check takes seconds, hence the division. A last-shown time of 0 means never
        // shown and skips the interval. Otherwise, with the default one-hour minimum, a message
        // shown at 10:00 is refused at 10:30 and allowed again at 11:00.
        return isValidPeriodAndTime(now / 1000, config) &&
            loadDailyImpressionCount() < config.dipu &&
            loadDailyClickCount() < config.dcpu &&
            stateDataSource.loadLong(KEY_IMPRESSION_COUNT) < config.tipu &&
            stateDataSource.loadLong(KEY_CLICK_COUNT) < config.tcpu &&
            (lastShown == 0L || now - lastShown >= remoteConfig.popFrequencyMinInterval)
    }

    override fun saveLastShownTime(now: Long) = stateDataSource.saveLong(KEY_LAST_SHOWN_TIME, now)

    override fun loadLastShownTime(): Long = stateDataSource.loadLong(KEY_LAST_SHOWN_TIME)

    /**
     * Dates (yyyy-MM-dd) bound the days, both ends included; hours (HH:mm) bound the time of day,
     * start included, end excluded. A value that doesn't parse allows nothing.
     */
    override fun isValidPeriodAndTime(timeInSeconds: Long, config: CustomPreviewMessageConfig): Boolean {
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Calendar.getInstance uses the device's default time zone, so both the day and the
            // minute of day are local.
            val time = Calendar.getInstance().apply { timeInMillis = timeInSeconds * 1000 }
            val day = date.format(time.time)
            val minuteOfDay = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE)
            // Parsing and then formatting turns each config date into the same zero-padded form as
            // day, so a plain string comparison orders them as dates. Times compare as minutes of
            // the day: with 09:00 to 18:00 the window is 540 to 1079, so 17:59 passes and 18:00
            // does not.
            day >= date.format(date.parse(config.startDate)!!) &&
                day <= date.format(date.parse(config.endDate)!!) &&
                minuteOfDay >= toMinuteOfDay(config.startTime) &&
                minuteOfDay < toMinuteOfDay(config.endTime)
        } catch (e: ParseException) {
            false
        } catch (e: NumberFormatException) {
            false
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    /**
     * Hours and minutes are trimmed and converted with no range check, so "9:05" gives 545 and
     * "25:00" gives 1500. Parts after a second colon are ignored.
     */
    private fun toMinuteOfDay(hourMinute: String): Int {
        val parts = hourMinute.split(":")
        return parts[0].trim().toInt() * 60 + parts[1].trim().toInt()
    }

    override fun resetFrequencyCappingCountIfNeeded() {
        val last = loadLastFrequencyCappingUpdatedTime()
        // This compares calendar days, not elapsed time. 23:59 and 00:01 of the next day differ
        // and trigger a reset, while 00:01 and 23:59 of the same day do not.
        if (last == 0L || dayOf(last) != dayOf(System.currentTimeMillis())) {
            resetDailyFrequencyCappingCount()
            updateLastFrequencyCappingUpdatedTime()
        }
    }

    private fun dayOf(millis: Long): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(millis)

    override fun increaseDailyImpressionCount() = increase(KEY_DAILY_IMPRESSION_COUNT)

    override fun increaseDailyClickCount() = increase(KEY_DAILY_CLICK_COUNT)

    override fun increaseImpressionCount() = increase(KEY_IMPRESSION_COUNT)

    override fun increaseClickCount() = increase(KEY_CLICK_COUNT)

    override fun resetDailyImpressionCount() = stateDataSource.saveLong(KEY_DAILY_IMPRESSION_COUNT, 0)

    override fun resetDailyClickCount() = stateDataSource.saveLong(KEY_DAILY_CLICK_COUNT, 0)

    override fun resetDailyFrequencyCappingCount() {
        resetDailyImpressionCount()
        resetDailyClickCount()
    }

    /**
     * Only the per-config counts go to zero. The total impression and click counts under their own
     * keys are left alone.
     */
    override fun resetFrequencyCappingCount() {
        stateDataSource.saveLong(KEY_IMPRESSION_COUNT, 0)
        stateDataSource.saveLong(KEY_CLICK_COUNT, 0)
    }

    override fun loadLastFrequencyCappingUpdatedTime(): Long = stateDataSource.loadLong(KEY_LAST_FREQUENCY_CAPPING_UPDATED_TIME)

    override fun updateLastFrequencyCappingUpdatedTime() =
        stateDataSource.saveLong(KEY_LAST_FREQUENCY_CAPPING_UPDATED_TIME, System.currentTimeMillis())

    override fun resetLastFrequencyCappingUpdatedTime() = stateDataSource.saveLong(KEY_LAST_FREQUENCY_CAPPING_UPDATED_TIME, 0)

    override fun getMessage(): String? = loadConfig()?.message

    override fun getIconUrl(): String? = loadConfig()?.iconUrl

    override fun getLandingUrl(): String? = loadConfig()?.landingUrl

    override fun loadTotalImpressionCount(): Long = stateDataSource.loadLong(KEY_TOTAL_IMPRESSION_COUNT)

    override fun increaseTotalImpressionCount() = increase(KEY_TOTAL_IMPRESSION_COUNT)

    override fun resetTotalImpressionCount() = stateDataSource.saveLong(KEY_TOTAL_IMPRESSION_COUNT, 0)

    override fun loadTotalClickCount(): Long = stateDataSource.loadLong(KEY_TOTAL_CLICK_COUNT)

    override fun increaseTotalClickCount() = increase(KEY_TOTAL_CLICK_COUNT)

    override fun resetTotalClickCount() = stateDataSource.saveLong(KEY_TOTAL_CLICK_COUNT, 0)

    override fun loadDailyImpressionCount(): Long = stateDataSource.loadLong(KEY_DAILY_IMPRESSION_COUNT)

    override fun loadDailyClickCount(): Long = stateDataSource.loadLong(KEY_DAILY_CLICK_COUNT)

    /**
     * This reads and then writes. A key that stateDataSource has never stored starts from whatever
     * loadLong returns for it, which is 0 in the local state source, so the first increase stores
     * 1.
     */
    private fun increase(key: String) = stateDataSource.saveLong(key, stateDataSource.loadLong(key) + 1)

    private companion object {
        const val KEY_LAST_UPDATED_TIME = "last-updated-time"
        const val KEY_LAST_SHOWN_TIME = "last-shown-time"
        const val KEY_LAST_FREQUENCY_CAPPING_UPDATED_TIME = "last-frequency-capping-updated-time"
        const val KEY_DAILY_IMPRESSION_COUNT = "daily-impression-count"
        const val KEY_DAILY_CLICK_COUNT = "daily-click-count"
        const val KEY_IMPRESSION_COUNT = "impression-count"
        const val KEY_CLICK_COUNT = "click-count"
        const val KEY_TOTAL_IMPRESSION_COUNT = "total-impression-count"
        const val KEY_TOTAL_CLICK_COUNT = "total-click-count"
    }
}
