package com.zenvitec.buzzbenefit.flexad.internal

import v7.c_2

/**
 * The tag defaults to empty, and the mapper passes it on as the VAST URL.
 */
internal data class FlexAdVastEntity(
    @c_2("tag") val tag: String = "",
)
