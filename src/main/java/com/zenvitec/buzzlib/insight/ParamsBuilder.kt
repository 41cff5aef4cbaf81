package com.zenvitec.buzzlib.insight

/**
 * The common parameters sent with every BI event batch, and their version.
 */
interface ParamsBuilder {
    val version: String

    fun build(): Map<String, Any>
}
