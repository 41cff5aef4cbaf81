package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.BizBoardNativeViewBinder

/**
 * The host's BizBoard native layout, handed to the loader as a ready view binder.
 */
class BizBoardNativeViewAdapter(private val viewBinder: BizBoardNativeViewBinder) {
    internal fun of(): BizBoardNativeViewBinder = viewBinder
}
