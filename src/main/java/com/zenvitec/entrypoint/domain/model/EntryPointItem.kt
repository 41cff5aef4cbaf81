package com.zenvitec.entrypoint.domain.model

import com.zenvitec.entrypoint.BuzzEntryPointType

/**
 * One entry point: where it shows, its image and the hub deep link that a click opens.
 */
data class EntryPointItem(
    val id: String,
    val name: String,
    val type: BuzzEntryPointType,
    val imageUrl: String?,
    val link: String?,
)
