package com.zenvitec.bi

/**
 * The common parameters sent with every BI event batch (EventsRemoteDataSourceImpl), and their
 * version.
 */
interface ParamsBuilder {
    val version: String

    fun build(): Map<String, Any?>
}
