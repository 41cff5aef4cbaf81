/*
 * Bus event carrying the PopParams of a pop that is being shown.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.lib.rxbus.RxEvent

data class PopControlServiceTrackShowPopEvent(
    val popParams: PopParams
) : RxEvent()
