/*
 * Event-bus message with an isGrant flag that is true unless the sender passes false.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.buzzlib.eventbus.BusEvent

data class PopPermissionCompleteEvent(val isGrant: Boolean = true) : BusEvent()
