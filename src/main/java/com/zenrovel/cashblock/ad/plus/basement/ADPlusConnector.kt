/*
 * Logs every request under one source tag, then delegates to ADPlusConnectFactory. hasConnector
 * only checks the factory. requestNativeViewBinder first makes a connector for the mediation, then
 * asks it for a binder matching the size.
 */
package com.zenrovel.cashblock.ad.plus.basement

object ADPlusConnector {

    private const val SourceName: String = "MediationConnector"


    fun hasConnector(mediation: IADPlusConnect.Mediation): Boolean {
        Settings.pixel.info(source = SourceName) { "hasConnector -> mediation: ${mediation.name}" }
        return ADPlusConnectFactory.hasConnector(mediation)
    }

    fun requestNativeViewBinder(mediation: IADPlusConnect.Mediation, size: IADPlusConnect.Size): ADPlusNativeViewBinder? {
        Settings.pixel.info(source = SourceName) { "requestNativeViewBinder -> mediation: ${mediation.name}" }
        // If the factory makes no connector for this mediation, the result is null. Callers must
        // handle that even when hasConnector returned true.
        val connect = ADPlusConnectFactory.makeConnector(mediation) ?: return null
        return connect.requestNativeViewBinder(size)
    }
}
