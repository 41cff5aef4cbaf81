/*
 * Parses a settings JSON payload with Gson into SettingsResponse and then copies its values into
 * the campaign settings, the rolling configuration, the preference store and the periodic task
 * manager. Callers first obtain an instance from map, which may return null, and then call set.
 * Nullable fields that are absent mostly leave the earlier value in place or fall back to a
 * default. The periodic task is started again whenever the request period changes or the task has
 * stopped.
 */
package com.zenvitec.buzzscreen.sdk.allocation.data.model

import com.zenvitec.buzzcore.model.CampaignFilter
import com.zenvitec.buzzcore.utils.StringUtils
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzscreen.sdk.PreferenceStore
import com.zenvitec.locker.CampaignRolling
import com.zenvitec.locker.CampaignSettings
import com.zenvitec.locker.PeriodicTaskManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("ad_filtering_words")
    val adFilteringWords: String?,
    @SerializedName("base_hour_limit")
    val baseHourLimit: Int?,
    @SerializedName("base_init_period")
    val baseInitPeriod: Int,
    @SerializedName("external_add_call_limit")
    val externalAddCallLimit: Int,
    @SerializedName("external_base_reward")
    val externalBaseReward: Int,
    @SerializedName("external_campaign_id")
    val externalCampaignId: Int,
    @SerializedName("external_impression_cap")
    val externalImpressionCap: Int,
    @SerializedName("first_display_ratio")
    val firstDisplayRatio: String,
    @SerializedName("hour_limit")
    val hourLimit: Int,
    @SerializedName("page_display_ratio")
    val pageDisplayRatio: String,
    @SerializedName("page_limit")
    val pageLimit: Int,
    @SerializedName("request_period")
    val requestPeriod: Int,
    @SerializedName("request_trigger")
    val requestTrigger: Int,
    @SerializedName("shuffle_option")
    val shuffleOption: Int?,
    @SerializedName("web_ua")
    val webUserAgent: String?,
    @SerializedName("early_return_threshold")
    val earlyReturnThreshold: Long?,
) {
    companion object {
        /**
         * Any exception Gson throws is caught and logged, and null is returned, so a malformed
         * payload never reaches set.
         */
        fun map(jsonString: String): SettingsResponse? {
            return try {
                Gson().fromJson(jsonString, SettingsResponse::class.java)
            } catch (e: Exception) {
                BuzzLog.e("SettingsResponse", e.message.toString())
                null
            }
        }
    }

    fun set(
        settings: CampaignSettings,
        rolling: CampaignRolling,
        preferenceStore: PreferenceStore,
        periodicTaskManager: PeriodicTaskManager
    ) {
        settings.hourlyLimit = hourLimit
        // A null baseHourLimit keeps the value already stored instead of clearing it.
        settings.baseHourlyLimit = baseHourLimit ?: settings.baseHourlyLimit
        settings.requestTrigger = requestTrigger

        rolling.setSettings(firstDisplayRatio, pageDisplayRatio, pageLimit)

        // only set if web user agent is not null or empty
        if (!StringUtils.isEmpty(webUserAgent)) {
            settings.webUserAgent = webUserAgent
            preferenceStore.putString("web_user_agent", webUserAgent)
        }
        // An absent shuffle option resets the setting to 0 rather than keeping the previous value.
        settings.shuffleOption = shuffleOption ?: 0
        // The default is 10 * 60 * 1000 = 600000, applied whenever the field is missing.
        settings.earlyReturnThreshold = earlyReturnThreshold ?: 10 * 60 * 1000L
        if (!StringUtils.isBlank(adFilteringWords)) {
            // The list is split on commas without trimming, so "a, b" yields "a" and " b".
            // CampaignFilter receives the same list.
            settings.adFilteringWords = adFilteringWords!!.split(",")
            CampaignFilter.setFilteringWords(settings.adFilteringWords)
        }

        // A zero or negative period is ignored, and the earlier baseInitPeriod stays.
        if ( baseInitPeriod > 0 ) {
            settings.baseInitPeriod = baseInitPeriod
        }

        // The period is multiplied by 1000 before start, so 300 becomes 300000. The task restarts
        // only when the value differs from the stored one.
        if (requestPeriod != settings.requestPeriod) {
            BuzzLog.d(
                "SettingsResponse",
                "[periodicTaskManager] period is updated. " + settings.requestPeriod + " -> " + requestPeriod
            )
            settings.requestPeriod = requestPeriod
            periodicTaskManager.start(requestPeriod * 1000)
        } else if (!periodicTaskManager.isRunning) {
            BuzzLog.w("SettingsResponse", "[periodicTaskManager] not running. so restart.")
            periodicTaskManager.start(requestPeriod * 1000)
        }
    }
}
