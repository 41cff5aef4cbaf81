package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * A loaded native ad as the app sees it.
 */
class BuzzNativeAd(internal val nativeAd: NativeAd) {
    val title: String?
        get() = nativeAd.title
}
