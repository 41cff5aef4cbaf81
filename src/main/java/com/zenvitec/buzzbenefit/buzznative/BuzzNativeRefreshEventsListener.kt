package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzbenefit.BuzzAdError

/**
 * Told when a bound BuzzNative asks for an ad to show (the first one or a refreshed one) and how
 * that request ended.
 */
interface BuzzNativeRefreshEventsListener {
    fun onRequest()

    fun onSuccess(buzzNativeAd: BuzzNativeAd)

    fun onFailure(buzzAdError: BuzzAdError)
}
