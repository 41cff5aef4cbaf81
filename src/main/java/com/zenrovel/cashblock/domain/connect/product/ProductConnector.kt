/*
 * Passes clear-session, landing, launch and logout requests on to the connector for a given type.
 * A new connector is made through ProductConnectFactory on every call. When none can be made, each
 * request still finishes here: the plain callbacks run at once, and connected receives false.
 * Landing differs from launch only in forwarding the extra Bundle.
 */
package com.zenrovel.cashblock.domain.connect.product

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType

internal object ProductConnector {

    private const val SourceName = "ProductConnector"

    fun clearSession(
        context: Context,
        connectorType: ProductConnectorType,
        callback: () -> Unit,
    ) {
        Settings.pixel.info(source = SourceName) { "${connectorType.name} -> clearSession" }

        // With no connector, the callback runs directly in place of the connector's clearSession,
        // so the caller still gets its completion signal.
        makeProductConnector(connectorType)?.clearSession(context, callback) ?: callback()
    }

    fun hasConnector(connectorType: ProductConnectorType): Boolean {
        Settings.pixel.info(source = SourceName) { "${connectorType.name} -> hasConnector" }
        return ProductConnectFactory.hasConnector(connectorType)
    }

    fun landingProduct(
        activity: Activity,
        connectorType: ProductConnectorType,
        blockSessionType: BlockSessionType,
        extra: Bundle,
        connected: (isSuccess: Boolean) -> Unit = {},
    ) {
        Settings.pixel.info(source = SourceName) { "${connectorType.name} -> landingProduct" }

        // apply returns the connector itself, which is never null, so connected(false) runs only
        // when no connector was made and never after a landingProduct call.
        makeProductConnector(connectorType)?.apply {
            landingProduct(activity, extra, blockSessionType, connected)
        } ?: connected(false)
    }

    fun launchProduct(
        activity: Activity,
        connectorType: ProductConnectorType,
        blockSessionType: BlockSessionType,
        connected: (isSuccess: Boolean) -> Unit = {},
    ) {
        Settings.pixel.info(source = SourceName) { "${connectorType.name} -> launchProduct" }

        makeProductConnector(connectorType)?.apply {
            // The same apply-and-elvis pattern as landingProduct applies here, so connected(false)
            // marks only a missing connector.
            launchProduct(activity, blockSessionType, connected)
        } ?: connected(false)
    }

    fun logout(
        context: Context,
        connectorType: ProductConnectorType,
        callback: () -> Unit,
    ) {
        Settings.pixel.info(source = SourceName) { "${connectorType.name} -> logout" }

        // A null connector makes the callback run here, so logout still finishes when the product
        // module is absent.
        makeProductConnector(connectorType)?.logout(context, callback) ?: callback()
    }

    /**
     * Nothing is cached, so each request triggers a new class lookup and a new instance.
     */
    private fun makeProductConnector(connectorType: ProductConnectorType): IProductConnect? {
        return ProductConnectFactory.makeProductConnector(connectorType)
    }
}
