/*
 * One offerwall tab: its tabType, sortOrder and sectionList strings.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

data class OfwTabData(
    val tabID: String = "",
    val name: String = "",
    val tabType: Int = 0,
    val sortOrder: Int = 0,
    val sectionList: List<String> = emptyList(),
)
