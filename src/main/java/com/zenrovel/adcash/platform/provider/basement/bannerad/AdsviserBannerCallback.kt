/*
 * Receives a banner chain's outcome: a loaded view with its size and network name, a failure, a
 * click, or an age check.
 */
package com.zenrovel.adcash.platform.provider.basement.bannerad

import android.view.View
import com.zenrovel.adcash.platform.provider.basement.AdsviserError

/**
 * What a provider's banner chain reports.
 */
interface AdsviserBannerCallback {
    fun onLoaded(view: View, size: AdsviserBannerUnitSize, networkUnitName: String)

    fun onFailed(error: AdsviserError)

    fun onClicked()

    fun onNeedAgeVerification()
}
