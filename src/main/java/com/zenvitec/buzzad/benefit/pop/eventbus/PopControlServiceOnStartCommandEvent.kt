/*
 * Event-bus message carrying an isStarted flag that is true unless the sender passes false.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.buzzlib.eventbus.BusEvent

data class PopControlServiceOnStartCommandEvent(val isStarted: Boolean = true) : BusEvent()
