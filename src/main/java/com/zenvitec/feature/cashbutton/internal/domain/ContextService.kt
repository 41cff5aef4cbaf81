/*
 * Source of string identifiers that the credential and exchange parameter builders read.
 */
package com.zenvitec.feature.cashbutton.internal.domain

interface ContextService {
    fun loadAppId(): String
    fun loadDeviceId(): String
    fun loadIfa(): String
    fun loadUserId(): String
    fun loadUnitId(): String
}
