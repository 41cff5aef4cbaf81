package com.zenvitec.buzzsdkmediator.buzzbanner

/**
 * What a banner view reports, without the banner module's types.
 */
interface BuzzBannerViewListener {
    fun onLoaded()

    fun onFailed(errorCode: Int, errorMessage: String?)

    fun onClicked()
}
