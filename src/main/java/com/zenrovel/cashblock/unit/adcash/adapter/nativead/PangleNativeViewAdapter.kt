package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.PangleNativeViewBinder

/**
 * The host's Pangle native layout, handed to the loader as a ready view binder.
 */
class PangleNativeViewAdapter(private val viewBinder: PangleNativeViewBinder) {
    internal fun of(): PangleNativeViewBinder = viewBinder
}
