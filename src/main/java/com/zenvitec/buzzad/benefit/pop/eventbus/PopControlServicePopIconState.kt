/*
 * Event-bus message carrying one PopIconState value: collapse, hide or close.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.buzzlib.eventbus.BusEvent

data class PopControlServicePopIconState(val state: PopIconState) : BusEvent()
