/*
 * Makes sure pop is enabled before showing it. When pop is disabled, it enables pop and tracks an
 * ENABLE event. It then always asks ShowPopUseCase to show pop with no parameters.
 */
package com.zenvitec.buzzad.benefit.pop.application

import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.optin.BuzzPopOptInManager

import javax.inject.Inject

class PreloadAndShowPopUseCase @Inject constructor(
    private val showPopUseCase: ShowPopUseCase,
    private val popEventTracker: PopEventTracker,
    private val popOptInManager: BuzzPopOptInManager,
) {

    fun execute() {
        if (popOptInManager.isPopEnabled().not()) {
            popOptInManager.enablePop()
            popEventTracker.trackEvent(
                eventType = PopEventTracker.EventType.ENABLE,
                eventName = PopEventTracker.EventName.POP,
            )
        }
        // Runs whether or not pop was just enabled. The default parameter makes ShowPopUseCase
        // create a new POP entry point.
        showPopUseCase.showPop()
    }
}
