/*
 * Names the product modules that can be loaded by reflection and maps block session types to them.
 * The private productName is read only when the connector class name is built.
 */
package com.zenrovel.cashblock.domain.connect.product

import com.zenrovel.cashblock.domain.basement.block.BlockSessionType

internal enum class ProductConnectorType(private val productName: String) {
    /**
     * 출석판
     */
    ROULETTE("roulette"),

    /**
     * 적립판
     */
    OFFERWALL("offerwall");

    companion object {
        fun getConnectorName(type: ProductConnectorType): String {
            // productName fills %s; e.g. ROULETTE gives com.zenrovel.cashblock.roulette.Connector.
            return "com.zenrovel.cashblock.%s.Connector".format(type.productName)
        }

        /**
         * Any other session type, such as CASH_BOX, ADCASH or LINE_NEWS, maps to null and so never
         * reaches the factory.
         */
        fun from(blockSessionType: BlockSessionType): ProductConnectorType? {
            return when (blockSessionType) {
                BlockSessionType.ROULETTE -> ROULETTE
                BlockSessionType.OFFERWALL -> OFFERWALL
                else -> null
            }
        }
    }
}
