/*
 * Caches the benefit server's per-app settings in a SharedPreferences file named after the app id,
 * so each app id has its own file. fetchConfigsIfOutdated calls the API when forced or when the
 * stored fetch time is an hour or more old. It writes each top-level field as a string, together
 * with the new fetch time. The getters read those strings on the IO dispatcher and fall back to
 * their defaults for keys never written.
 */
package com.zenvitec.config

import android.content.Context
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The SDK settings that the benefit server gives each app (theme, banner keys and placements,
 * opt-in pop). They are kept on the device and fetched again when older than an hour or when
 * forced; until the first fetch every getter gives its default.
 */
class RemoteConfigs(
    context: Context,
    private val appId: String,
    retrofit: Retrofit,
) {
    private val preferences = context.getSharedPreferences("zenvitec.remote_configs.$appId", Context.MODE_PRIVATE)
    private val api = retrofit.create(RemoteConfigsApi::class.java)

    suspend fun fetchConfigsIfOutdated(force: Boolean) {
        val fetchedAt = preferences.getLong(KEY_FETCHED_AT, 0L)
        // A file that has never been fetched reads 0, so its age is the whole clock value and the
        // first call fetches.
        if (!force && System.currentTimeMillis() - fetchedAt < MAX_AGE_MS) return
        // Runs outside withContext. A network or parse failure propagates to the caller before
        // anything is written, so the old values and fetch time stay.
        val configs = api.getConfigs(appId)
        withContext(Dispatchers.IO) {
            val editor = preferences.edit()
            for ((key, value) in configs.entrySet()) {
                // Primitives keep their raw text, so true stays true. Objects, arrays and JSON
                // null are stored as their JSON text. Keys missing from a response keep the values
                // they already had.
                editor.putString(key, if (value.isJsonPrimitive) value.asString else value.toString())
            }
            editor.putLong(KEY_FETCHED_AT, System.currentTimeMillis()).apply()
        }
    }

    suspend fun getBuzzBenefitWebThemeJsonString(): String = get(KEY_WEB_THEME, "")

    suspend fun getBuzzBenefitWebThemeMode(): String = get(KEY_WEB_THEME_MODE, "system")

    suspend fun getBuzzBannerAppKey(): String = get(KEY_BANNER_APP_KEY, "")

    suspend fun getBuzzBannerSecret(): String = get(KEY_BANNER_SECRET, "")

    suspend fun getPopBottomBannerPlacementId(): String = get(KEY_POP_BOTTOM_BANNER, "")

    suspend fun getFeedBottomBannerPlacementId(): String = get(KEY_FEED_BOTTOM_BANNER, "")

    /**
     * Any stored value other than true, compared ignoring case, reads as false, including the
     * default.
     */
    suspend fun isOptInPopEnabled(): Boolean = get(KEY_OPT_IN_POP_ENABLED, "false").toBoolean()

    private suspend fun get(key: String, default: String): String =
        withContext(Dispatchers.IO) { preferences.getString(key, null) ?: default }

    private interface RemoteConfigsApi {
        @GET("buzzbenefit/api/remote-configs")
        suspend fun getConfigs(@Query("app_id") appId: String): JsonObject
    }

    companion object {
        private const val MAX_AGE_MS = 60 * 60 * 1000L
        private const val KEY_FETCHED_AT = "fetched_at"
        const val KEY_WEB_THEME = "buzz_benefit_web_theme"
        const val KEY_WEB_THEME_MODE = "buzz_benefit_web_theme_mode"
        const val KEY_BANNER_APP_KEY = "buzz_banner_app_key"
        const val KEY_BANNER_SECRET = "buzz_banner_secret"
        const val KEY_POP_BOTTOM_BANNER = "pop_bottom_banner_placement_id"
        const val KEY_FEED_BOTTOM_BANNER = "feed_bottom_banner_placement_id"
        const val KEY_OPT_IN_POP_ENABLED = "opt_in_pop_enabled"
    }
}
