package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.NamNativeViewBinder

/**
 * The host's Nam native layout, handed to the loader as a ready view binder.
 */
class NamNativeViewAdapter(private val viewBinder: NamNativeViewBinder) {
    internal fun of(): NamNativeViewBinder = viewBinder
}
