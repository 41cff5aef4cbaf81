package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

import android.content.Context
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError

/**
 * Stand-in for the native ad mediation: the ad networks' SDKs are not part of this build, so a
 * request is answered as no fill (or as needing age verification first), and nothing is shown.
 */
class NativeAdsviser(
    private val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    private val viewBuilder: NativeViewBuilder,
    private val ageVerifier: () -> Boolean,
    private val callback: NativeCallback,
) {
    companion object {
        const val ERROR_NO_FILL = 3
    }

    private val sourceName = "NativeAdsviser"
    private var destroyed = false

    fun requestAD() {
        AdsviseSettings.pixel.info(source = sourceName) { "requestAD -> placementId: $placementId" }
        if (destroyed) return
        if (!ageVerifier()) {
            callback.onNeedAgeVerification()
            return
        }
        callback.onFailed(AdsviserError(ERROR_NO_FILL, "no fill: $placementId"))
    }

    fun onPause() {}

    fun onResume() {}

    fun onDestroy() {
        destroyed = true
    }
}
