/*
 * Bus event that ends the overlay permission flow; isGrant defaults to true.
 */
package com.zenvitec.buzzscreen.sdk.permission

import com.zenvitec.buzzlib.eventbus.BusEvent

data class OverlayPermissionCompleteEvent(val isGrant: Boolean = true) : BusEvent()
