package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The BizBoard native ad's layout and the ids of its views, as an ad network's renderer binds them.
 */
class BizBoardNativeViewBinder private constructor(builder: Builder) {
    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId

    class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {

        fun build(): BizBoardNativeViewBinder = BizBoardNativeViewBinder(this)
    }
}
