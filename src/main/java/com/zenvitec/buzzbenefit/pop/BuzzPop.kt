package com.zenvitec.buzzbenefit.pop

import com.zenvitec.buzzad.benefit.pop.BuzzPopInternal

/**
 * The app's entry to the pop (floating icon): turn it on or off and ask whether it is on.
 */
object BuzzPop {
    fun activate(listener: BuzzPopActivateListener) {
        BuzzPopInternal.getInstance().activate(listener)
    }

    fun deactivate() {
        BuzzPopInternal.getInstance().deactivate()
    }

    @JvmStatic
    fun isActivated(): Boolean = BuzzPopInternal.getInstance().isPopEnabled
}
