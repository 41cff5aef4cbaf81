package com.zenvitec.buzzad.benefit.pop.util

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

/**
 * Pop's settings from the remote configs that the SDK keeps on the device (the same store that
 * NativeRemoteConfig reads); a missing setting, or an SDK that is not initialized, gives the
 * default. Intervals are in milliseconds.
 */
class PopRemoteConfig {
    val popFrequencyMaxInterval: Long
        get() = get(KEY_POP_FREQUENCY_MAX_INTERVAL)?.toLongOrNull() ?: DEFAULT_MAX_INTERVAL

    val popFrequencyMinInterval: Long
        get() = get(KEY_POP_FREQUENCY_MIN_INTERVAL)?.toLongOrNull() ?: DEFAULT_MIN_INTERVAL

    /**
     * How long a fetched custom preview message config is used before it is fetched again.
     */
    val customPreviewMessageUpdateInterval: Long
        get() = get(KEY_CUSTOM_PREVIEW_MESSAGE_UPDATE_INTERVAL)?.toLongOrNull() ?: DEFAULT_UPDATE_INTERVAL

    private fun get(key: String): String? {
        if (!BuzzAdBenefitBase.isInitialized()) {
            return null
        }
        val core = BuzzAdBenefitBase.getInstance().core
        return core.applicationContext
            .getSharedPreferences("zenvitec.remote_configs.${core.appId}", Context.MODE_PRIVATE)
            .getString(key, null)
    }

    companion object {
        const val KEY_POP_FREQUENCY_MAX_INTERVAL = "pop_frequency_max_interval"
        const val KEY_POP_FREQUENCY_MIN_INTERVAL = "pop_frequency_min_interval"
        const val KEY_CUSTOM_PREVIEW_MESSAGE_UPDATE_INTERVAL = "pop_custom_preview_message_update_interval"
        private const val DEFAULT_MAX_INTERVAL = 24 * 60 * 60 * 1000L
        private const val DEFAULT_MIN_INTERVAL = 60 * 60 * 1000L
        private const val DEFAULT_UPDATE_INTERVAL = 60 * 60 * 1000L
    }
}
