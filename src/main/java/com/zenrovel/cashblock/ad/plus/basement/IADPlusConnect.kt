package com.zenrovel.cashblock.ad.plus.basement

/**
 * An ad-plus mediation module: found by class name at run time, it hands out the native view
 * binder its network renders into, for each ad size.
 */
interface IADPlusConnect {
    val mediation: Mediation

    fun requestNativeViewBinder(size: Size): ADPlusNativeViewBinder?

    /**
     * Each mediation and the connector class its module ships.
     */
    enum class Mediation(val connectorName: String) {
        NAM("com.zenrovel.cashblock.ad.plus.pangle.Connector"),
    }

    enum class Size {
        W320XH50,
        W320XH100,
        DYNAMIC,
        W300XH250,
        W320XH480,
    }
}
