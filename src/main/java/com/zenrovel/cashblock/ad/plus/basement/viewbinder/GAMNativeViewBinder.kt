package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The GAM native ad's layout and the ids of its views: the AdMob binder's, under GAM's name.
 */
class GAMNativeViewBinder private constructor(builder: Builder) : AdMobNativeViewBinder(builder) {

    class Builder(nativeAdLayoutId: Int, nativeAdViewId: Int) : AdMobNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId) {
        override fun build(): GAMNativeViewBinder = GAMNativeViewBinder(this)
    }
}
