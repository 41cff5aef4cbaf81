package com.zenrovel.cashblock.ad.plus.basement

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.PangleNativeViewBinder

/**
 * The native view binders a mediation connector hands out, one per network it renders.
 */
class ADPlusNativeViewBinder private constructor(builder: Builder) {
    val pangleNativeViewBinder: PangleNativeViewBinder? = builder.pangleNativeViewBinder

    class Builder {
        var pangleNativeViewBinder: PangleNativeViewBinder? = null
            private set

        fun setPangleNativeViewBinder(binder: PangleNativeViewBinder): Builder = apply { this.pangleNativeViewBinder = binder }

        fun build(): ADPlusNativeViewBinder = ADPlusNativeViewBinder(this)
    }
}
