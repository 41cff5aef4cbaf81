/*
 * Supplies identifiers to the cash button feature by reading them from the BuzzScreen singleton on
 * each call, so the values reflect current state rather than construction time.
 */
package com.zenvitec.buzzscreen.sdk.cashbutton.internal

import com.zenvitec.buzzscreen.sdk.BuzzScreen
import com.zenvitec.feature.cashbutton.BuzzCashButtonContext

internal class BuzzCashButtonContextImpl : BuzzCashButtonContext {
    override fun loadAppId(): String {
        return BuzzScreen.getInstance().appKey
    }

    override fun loadDeviceId(): String {
        // The device id is converted with toString before it is returned.
        return BuzzScreen.getInstance().userProfile.userDeviceId.toString()
    }

    override fun loadIfa(): String {
        return BuzzScreen.getInstance().advertisingIdManager.adid
    }

    override fun loadUnitId(): String {
        return BuzzScreen.getInstance().unitId
    }

    override fun loadUserId(): String {
        return BuzzScreen.getInstance().userProfile.userId
    }
}
