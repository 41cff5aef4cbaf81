/*
 * Contract for delivering one simple tracking event; callers suspend until the send finishes.
 */
package com.zenvitec.buzzscreen.sdk.tracker.data.datasource

import com.zenvitec.buzzscreen.sdk.tracker.data.model.SendSimpleEventParams

interface EventDataSource {
    suspend fun sendSimpleEvent(sendSimpleEventParams: SendSimpleEventParams)
}
