package com.zenrovel.cashblock.ad.plus.basement

/**
 * Finds a mediation's connector by its class name, so a module left out of the app is simply
 * absent.
 */
internal object ADPlusConnectFactory {
    private const val SourceName = "ADPlusConnectFactory"

    fun hasConnector(mediation: IADPlusConnect.Mediation): Boolean =
        runCatching { Class.forName(mediation.connectorName) }.isSuccess

    fun makeConnector(mediation: IADPlusConnect.Mediation): IADPlusConnect? = try {
        Class.forName(mediation.connectorName).getConstructor().newInstance() as IADPlusConnect
    } catch (throwable: Throwable) {
        Settings.pixel.error(throwable, source = SourceName) { "makeConnector -> ${mediation.name}" }
        null
    }
}
