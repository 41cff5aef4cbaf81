package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * One tab's offerwall items, read as the main list's items are.
 */
data class OfwListData(
    val items: List<OfwMainData> = emptyList(),
)
