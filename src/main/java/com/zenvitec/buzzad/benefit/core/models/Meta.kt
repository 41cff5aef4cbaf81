package com.zenvitec.buzzad.benefit.core.models

import java.io.Serializable
import v7.c_2

/**
 * Defaults to null, which keeps "not provided" distinct from an explicit false.
 */
data class Meta(
    @c_2(value = "direct_to_landing_url")
    val isDirectToLandingUrl: Boolean? = null
) : Serializable
