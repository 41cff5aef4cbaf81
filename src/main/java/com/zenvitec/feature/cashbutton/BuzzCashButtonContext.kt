/*
 * Declares five string getters that the host implements to supply identifiers on demand.
 */
package com.zenvitec.feature.cashbutton

interface BuzzCashButtonContext {
    fun loadAppId(): String
    fun loadUserId(): String
    fun loadIfa(): String
    fun loadUnitId(): String
    fun loadDeviceId(): String
}
