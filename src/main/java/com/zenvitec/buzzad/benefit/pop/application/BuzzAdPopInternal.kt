/*
 * Process-wide holder of the pop component. getComponent throws if it is called before
 * setComponent.
 */
package com.zenvitec.buzzad.benefit.pop.application

import com.zenvitec.buzzad.benefit.pop.di.PopComponent

object BuzzAdPopInternal {
    private lateinit var popComponent: PopComponent

    @JvmStatic
    fun getComponent(): PopComponent = popComponent

    @JvmStatic
    fun setComponent(popComponent: PopComponent) {
        this.popComponent = popComponent
    }
}
