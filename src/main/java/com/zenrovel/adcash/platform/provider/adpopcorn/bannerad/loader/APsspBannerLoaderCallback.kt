package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader

import android.view.View
import com.zenrovel.adcash.platform.provider.basement.AdsviserError

/**
 * What one adpopcorn banner loader reports to its chain.
 */
interface APsspBannerLoaderCallback {
    fun onLoaded(view: View, networkUnitName: String)

    fun onFailed(error: AdsviserError)

    fun onClicked()
}
