package com.zenvitec.buzzad.benefit.nativead.infrastructure

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the native ads' settings from the remote configs that the SDK keeps on the device
 * (com.zenvitec.config.RemoteConfigs stores the server's answer there); a setting that is missing,
 * or an SDK that is not initialized, gives the default.
 */
class NativeRemoteConfig : RemoteConfigRepository {
    override suspend fun isAutoRefreshEnabled(): Boolean = get(KEY_AUTO_REFRESH_ENABLED)?.toBoolean() ?: false

    override suspend fun isNativeToHubEnabled(): Boolean = get(KEY_NATIVE_TO_HUB_ENABLED)?.toBoolean() ?: false

    override suspend fun getNativeToHubIntervalSec(): Int =
        get(KEY_NATIVE_TO_HUB_INTERVAL_SEC)?.toIntOrNull() ?: DEFAULT_NATIVE_TO_HUB_INTERVAL_SEC

    override suspend fun getNativeToHubRoutePath(): String? = get(KEY_NATIVE_TO_HUB_ROUTE_PATH)

    private suspend fun get(key: String): String? =
        withContext(Dispatchers.IO) {
            if (!BuzzAdBenefitBase.isInitialized()) {
                return@withContext null
            }
            val core = BuzzAdBenefitBase.getInstance().core
            core.applicationContext
                .getSharedPreferences("zenvitec.remote_configs.${core.appId}", Context.MODE_PRIVATE)
                .getString(key, null)
        }

    companion object {
        const val KEY_AUTO_REFRESH_ENABLED = "native_auto_refresh_enabled"
        const val KEY_NATIVE_TO_HUB_ENABLED = "native_to_hub_enabled"
        const val KEY_NATIVE_TO_HUB_INTERVAL_SEC = "native_to_hub_interval_sec"
        const val KEY_NATIVE_TO_HUB_ROUTE_PATH = "native_to_hub_route_path"
        private const val DEFAULT_NATIVE_TO_HUB_INTERVAL_SEC = 3600
    }
}
