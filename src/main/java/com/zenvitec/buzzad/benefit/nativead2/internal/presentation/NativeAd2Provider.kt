package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * Where a NativeAd2ViewModel takes the ad of its key from, and the next one on a refresh.
 */
internal interface NativeAd2Provider {
    suspend fun getNativeAd(adKey: Int): NativeAd

    suspend fun isAutoRefreshEnabled(): Boolean

    suspend fun refreshNativeAd(adKey: Int): NativeAd

    fun peekNextNativeAd(): NativeAd?

    /**
     * The ad count of the last load; 0 until a load was requested.
     */
    var lastRequestAdCount: Int
}
