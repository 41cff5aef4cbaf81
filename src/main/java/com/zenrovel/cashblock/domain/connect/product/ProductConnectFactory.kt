/*
 * Creates product connectors by reflection. A connector type becomes a class name, the class is
 * looked up, and if it exists an instance is built with its no-argument constructor and cast to
 * IProductConnect. A missing class or a failed construction gives false or null instead of an
 * exception, and each outcome is logged through Settings.pixel.
 */
package com.zenrovel.cashblock.domain.connect.product

internal object ProductConnectFactory {

    private const val SourceName = "ProductConnectFactory"

    fun hasConnector(connectorType: ProductConnectorType): Boolean {
        // Class.forName throws when the class is not on the classpath, and runCatching turns that
        // into a failed result, so true means only that the class could be loaded.
        val hasConnector = runCatching {
            Class.forName(ProductConnectorType.getConnectorName(connectorType)).run { true }
        }.isSuccess
        Settings.pixel.info(source = connectorType.name) { "hasConnector -> $hasConnector" }
        return hasConnector
    }

    fun makeProductConnector(connectorType: ProductConnectorType): IProductConnect? {
        // The class is resolved once here and again below; a missing class returns null before the
        // try is reached.
        if (hasConnector(connectorType) == false) {
            return null
        }

        val productConnect: IProductConnect? = try {
            Class.forName(ProductConnectorType.getConnectorName(connectorType))
                .getConstructor().newInstance().run { this as IProductConnect }.apply {
                    Settings.pixel.info(source = SourceName) { "${connectorType.name} -> makeProductConnector" }
                }
        } catch (throwable: Throwable) {
            Settings.pixel.error(t = throwable, source = SourceName) { "makeProductConnector" }
            null
        }
        return productConnect
    }
}
