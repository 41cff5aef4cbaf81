/*
 * Event-bus message that passes a PopParams value to whichever subscriber handles it.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.buzzlib.eventbus.BusEvent

data class PopControlServiceShowPop(val popParams: PopParams): BusEvent()
