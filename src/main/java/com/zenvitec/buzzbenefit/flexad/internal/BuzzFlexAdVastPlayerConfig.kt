package com.zenvitec.buzzbenefit.flexad.internal

/**
 * Limits of one VAST load: the time the VAST document may take, the time the video may take to
 * start once loaded, and how often a failed document load is tried again.
 */
internal data class BuzzFlexAdVastPlayerConfig(
    val playAdTimeoutMillis: Int,
    val adLoadTimeoutMillis: Int,
    val vastLoadMaxRetryCount: Int,
)
