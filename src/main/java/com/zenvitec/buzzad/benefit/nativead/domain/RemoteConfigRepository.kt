package com.zenvitec.buzzad.benefit.nativead.domain

/**
 * The native ads' remote settings: auto refresh and the native-to-hub jump.
 */
interface RemoteConfigRepository {
    suspend fun isAutoRefreshEnabled(): Boolean

    suspend fun isNativeToHubEnabled(): Boolean

    suspend fun getNativeToHubIntervalSec(): Int

    suspend fun getNativeToHubRoutePath(): String?
}
