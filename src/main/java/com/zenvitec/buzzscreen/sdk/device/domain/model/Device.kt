/*
 * Holds the domain device, identified only by its integer id.
 */
package com.zenvitec.buzzscreen.sdk.device.domain.model

data class Device(
    val id: Int,
)
